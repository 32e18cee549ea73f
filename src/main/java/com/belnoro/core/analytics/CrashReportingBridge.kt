/*
 * Mirrors app state into Crashlytics. From construction it observes the city and language forever
 * and stores their names as custom keys. It also forwards log lines and the user's ID and email on
 * request.
 */
package com.belnoro.core.analytics

import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportingBridge(
        private val configService: AppConfiguration,
        private val crashlytics: FirebaseCrashlytics
) {
    init {
        configService.cityLiveData.observeForever { city -> crashlytics.setCustomKey("City", city?.englishName.orEmpty()) }
        configService.languageLiveData.observeForever { language -> crashlytics.setCustomKey("Language", language?.name.orEmpty()) }
    }

    fun log(message: String) {
        crashlytics.log(message)
    }

    fun setUser(dto: UserDTO?) {
        // A null user or ID is stored as the text "null".
        crashlytics.setUserId(dto?.id.toString())
        crashlytics.setCustomKey("Email", dto?.primaryEmail?.email.orEmpty())
    }

}
