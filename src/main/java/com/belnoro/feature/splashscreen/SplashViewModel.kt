/*
 * Builds the ordered splash startup tasks and exposes their completion as a one-shot flow. The
 * tasks start only when launchState is first collected, and they run in viewModelScope. A separate
 * first-launch notification step runs immediately during construction.
 */
package com.belnoro.feature.splashscreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.splashscreen.task.FetchExperimentsTask
import com.belnoro.feature.splashscreen.task.FetchLocationTask
import com.belnoro.feature.splashscreen.task.MigrateTokenToNewBackendTask
import com.belnoro.feature.splashscreen.task.UpdateCityBelnoroMarketTask
import com.belnoro.service.db.localnotification.reminder.LocalNotificationSeeder
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take

class SplashViewModel(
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
) : ViewModel() {
    val launchState: Flow<Unit>

    init {
        val tasks = listOf(
            MigrateTokenToNewBackendTask(
                context = context,
                authService = authService,
                gson = gson,
                eatiLog = eatiLog
            ),
            FetchExperimentsTask(
                experimentsRepository = experimentsRepository
            ),
            FetchLocationTask(
                context = context,
                locationServices = locationServices
            ),
            UpdateCityBelnoroMarketTask(
                configApi = configAPI,
                configService = configService
            ),
        )
        // asFlow on the suspend reference emits Unit once run returns, which takes at least 1800
        // ms whether tasks fail or not. shareIn with Lazily starts the work on the first collector
        // and shares it, so recollecting, for example after the activity is recreated, does not
        // rerun the tasks. replay = 1 hands a late collector the finished signal at once, and
        // take(1) ends each collection after that signal.
        launchState = (LaunchTaskExecutor(1800L, tasks)::run).asFlow()
            .shareIn(viewModelScope, SharingStarted.Lazily, replay = 1)
            .take(1)

        // This runs at construction, not after the tasks, so it does not wait for the 1800 ms.
        if (pref.isFirstLaunch()) {
            localNotifyService.addRegisterNotification()
        }
    }
}
