/*
 * Builds the splash view model from its injected services by passing each argument through
 * unchanged by name.
 */
package com.belnoro.feature.splashscreen.component

import android.content.Context
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.splashscreen.SplashViewModel
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder
import com.google.gson.Gson

class SplashModule() {
    /**
     * Each call creates a new SplashViewModel, so its init runs again. That builds a new task list
     * and repeats the first-launch check. The tasks themselves start only when launchState is
     * collected, not here.
     */
    fun createViewModel(
        context: Context,
        pref: PreferenceRepository,
        authService: AuthService,
        gson: Gson,
        configAPI: ConfigAPI,
        configService: AppConfiguration,
        localNotifyService: LocalNotificationSeeder,
        experimentsRepository: ExperimentsUpdater,
        locationServices: BelnoroLocationServices,
        eatiLog: CrashReportingBridge
    ): SplashViewModel = SplashViewModel(
        context = context,
        pref = pref,
        authService = authService,
        gson = gson,
        configAPI = configAPI,
        configService = configService,
        localNotifyService = localNotifyService,
        experimentsRepository = experimentsRepository,
        locationServices = locationServices,
        eatiLog = eatiLog,
    )
}
