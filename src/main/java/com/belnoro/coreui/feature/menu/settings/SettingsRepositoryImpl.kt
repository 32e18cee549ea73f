/*
 * Implements SettingsRepository with three sources. Login state comes from the auth service, the
 * language list and selection from the app configuration, and every flag from the analytics user
 * profile. Flags are read and written straight through, with no caching. Language choices are
 * looked up in the current city's country.
 */
package com.belnoro.coreui.feature.menu.settings

import androidx.lifecycle.LiveData
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.common.language.LanguageItem
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.authentication.AuthService
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(
    private val configService: AppConfiguration,
    private val authService: AuthService,
    private val clevertap: AnalyticsUserProfile
) : SettingsRepository {

    override fun observeLoginState(): LiveData<Boolean> {
        return authService.signedInLive
    }

    /**
     * Each flag reads and writes a profile field of a different name. Push maps to
     * isSeasonalDiscountsPush, email to isDiscountsNearMe, location to isSeasonalDiscountsEmail
     * and dark mode to isMsgPush. isNotificationsEnabled and setSmsEnabled share isMsgEmail.
     */
    override var isPushEnabled: Boolean
        get() = clevertap.isSeasonalDiscountsPush
        set(value) {
            clevertap.isSeasonalDiscountsPush = value
        }

    override var isEmailEnabled: Boolean
        get() = clevertap.isDiscountsNearMe
        set(value) {
            clevertap.isDiscountsNearMe = value
        }

    override var isLocationEnabled: Boolean
        get() = clevertap.isSeasonalDiscountsEmail
        set(value) {
            clevertap.isSeasonalDiscountsEmail = value
        }

    override var isDarkModeEnabled: Boolean
        get() = clevertap.isMsgPush
        set(value) {
            clevertap.isMsgPush = value
        }

    override val isNotificationsEnabled: Boolean
        get() = clevertap.isMsgEmail

    override fun observeLanguages(): LiveData<List<LanguageItem>?> {
        // Combines the city and the selected language. The result is null when the city, its
        // country or its languages are null. selected!! throws if the language is null while the
        // city has languages.
        return configService.cityLiveData.zipLiveData(configService.languageLiveData) { city, selected ->
            city
                ?.country
                ?.languages
                ?.map { LanguageMapper.toOption(it, selected!!) }
        }
    }

    override fun selectLanguage(item: LanguageItem) {
        val city = configService.cityLiveData.value
        val selectedLanguage = city?.country?.languages?.firstOrNull { it.code == item.code }
        // The call does nothing unless a city is loaded and its country offers a language with the
        // item's code. The city itself stays the same, and only the language changes.
        if (city != null && selectedLanguage != null) {
            configService.setCityAndLanguage(city, selectedLanguage)
        }
    }

    override fun setSmsEnabled(enabled: Boolean) {
        clevertap.isMsgEmail = enabled
    }
}
