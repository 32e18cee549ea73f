package com.belnoro.livechat

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.sendEvents
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.user.UserRepository
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.salesiqembed.ZohoSalesIQ.Visitor as d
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
    private val chatEnabled = AgentAvailabilityProvider.availability.map {
        it && isZohoEnabled()
    }

    override val agentAvailability: LiveData<Boolean>
        get() = chatEnabled

    private fun isZohoEnabled() = remoteConfigService.isEnabled("zoho_mobile_sdk")

    private fun initZoho(activity: Activity) {
        // Without a current user, the profile fields are skipped, but the language and activity
        // steps still run.
        userService.getUser().value?.let { user ->
            ZohoSalesIQ.registerVisitor(user.id.toString())
            // A null phone number stays null, while a missing email is sent as "".
            d.setContactNumber(user.phoneNumber?.stripNonDigits())
            d.setName(buildUserName())
            d.setEmail(user.primaryEmail?.email ?: "")
            d.addInfo("Language", configService.languageLiveData.value?.code?.lowercase(Locale.getDefault()).mapLanguageCode())
            d.addInfo("Country Code", configService.country?.code ?: "")
            d.addInfo("App Version", "7.9.2")
        }
        ZohoSalesIQ.Chat.setLanguage(configService.languageLiveData.value?.code?.lowercase(Locale.getDefault()).mapLanguageCode())
        configService.languageLiveData.observeForever {
            ZohoSalesIQ.Chat.setLanguage(it?.code.mapLanguageCode())
        }
        ZohoSalesIQ.Chat.open(activity)
    }

    /**
     * "Ann" and "Lee" give "Ann Lee". A blank last name adds no trailing space.
     */
    private fun buildUserName(): String {
        return StringBuilder()
            .append(userService.getUser().value?.firstName ?: "")
            .apply {
                val lastName = userService.getUser().value?.lastName ?: ""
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
            AnalyticsEvent.livechatView(departmentDeeplink.orEmpty()).params.sendEvents(
                firebaseAnalyticsTracking
            )
        }
    }

}
