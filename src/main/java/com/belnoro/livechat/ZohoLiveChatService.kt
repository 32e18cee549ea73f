package com.belnoro.livechat

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.y0
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.user.UserRepository
import com.zoho.livechat.android.q
import d.n.a.a.d
import java.util.Locale

internal class ZohoLiveChatService(
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val remoteConfigService: FeatureToggleSource,
    private val userService: UserRepository,
    private val configService: AppConfiguration
) : LiveChatService {

    /**
     * True only when operators are online and the zoho_mobile_sdk toggle is on.
     */
    private val chatEnabled = y0.b(AgentAvailabilityProvider.availability) {
        it && isZohoEnabled()
    }

    override val agentAvailability: LiveData<Boolean>
        get() = chatEnabled

    private fun isZohoEnabled() = remoteConfigService.isEnabled("zoho_mobile_sdk")

    private fun initZoho(activity: Activity) {
        // Without a current user, the profile fields are skipped, but the language and activity
        // steps still run.
        userService.getUserFlow().value?.let { user ->
            q.g(user.id.toString())
            // A null phone number stays null, while a missing email is sent as "".
            d.b(user.phoneNumber?.stripNonDigits())
            d.d(buildUserName())
            d.c(user.primaryEmail?.email ?: "")
            d.a("Language", configService.languageLiveData.value?.code?.lowercase(Locale.getDefault()).mapLanguageCode())
            d.a("Country Code", configService.country?.code ?: "")
            d.a("App Version", "7.9.2")
        }
        q.a.j(configService.languageLiveData.value?.code?.lowercase(Locale.getDefault()).mapLanguageCode())
        configService.languageLiveData.i {
            q.a.j(it.code.mapLanguageCode())
        }
        q.a.i(activity)
    }

    /**
     * "Ann" and "Lee" give "Ann Lee". A blank last name adds no trailing space.
     */
    private fun buildUserName(): String {
        return StringBuilder()
            .append(userService.getUserFlow().value?.firstName ?: "")
            .apply {
                val lastName = userService.getUserFlow().value?.lastName ?: ""
                if (lastName.isNotBlank()) {
                    append(" ")
                    append(lastName)
                }
            }
            .toString()
    }

    /**
     * "+66 81-234" becomes "6681234".
     */
    private fun String.stripNonDigits() = replace("[^0-9]".toRegex(), "")

    /**
     * Only "zh-hant" is rewritten, to "zh". Other codes, including null, pass through unchanged.
     */
    private fun String?.mapLanguageCode() = when (this) {
        "zh-hant" -> "zh"
        else -> this
    }

    override fun startChat(activity: Activity, departmentDeeplink: String?) {
        // With the toggle off, startChat does nothing and sends no analytics event.
        if (isZohoEnabled()) {
            initZoho(activity)
            // A null department deeplink is reported as an empty string.
            AnalyticsUtils.sendEvents(
                AnalyticsEvent.factory.liveChatOpened(departmentDeeplink.orEmpty()).build(),
                firebaseAnalyticsTracking
            )
        }
    }

}
