/*
 * Mirrors the app configuration into two analytics sinks. The constructor subscribes to city and
 * language LiveData. City changes update CleverTap, the Firebase country and city properties, and
 * the Firebase language property. Language changes reach only CleverTap.
 */
package com.belnoro.core.service.appconfiguration

import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.google.firebase.analytics.FirebaseAnalytics

class AppConfigAnalytics(
    private val config: AppConfiguration,
    private val clevertap: AnalyticsUserProfile,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * LiveData requires observeForever to be called on the main thread. The observers have no
     * lifecycle owner, so they stay registered as long as the config does. If a value is already
     * set, LiveData delivers it as soon as the observer is registered.
     */
    init {
        config.cityLiveData.observeForever { onCityChanged(it) }
        config.languageLiveData.observeForever { onLanguageChanged(it) }
    }

    private fun onCityChanged(city: City?) {
        clevertap.setCity(city)
        if (city != null) {
            firebaseAnalytics.setUserProperty("country_selected", city.country?.name)
            firebaseAnalytics.setUserProperty("city_selected", city.englishName)
        }
        // The language property is refreshed only here, from whatever language is current when the
        // city changes. Firebase clears a property whose value is null.
        firebaseAnalytics.setUserProperty("user_language", config.languageLiveData.value?.code)
    }

    private fun onLanguageChanged(lang: Language?) {
        clevertap.setLanguage(lang)
    }

    companion object
}
