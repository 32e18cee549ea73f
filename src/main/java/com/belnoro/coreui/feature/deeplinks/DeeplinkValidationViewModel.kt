/*
 * Decides whether a return deeplink can be opened as-is or first needs the stored city and
 * language changed. The constructor looks up a handler for the URI. If the stored city and
 * language match the path, the URI is emitted at once. Otherwise resolution waits for a non-null
 * city list, or runs immediately if the list is already there. Resolution either stores the city
 * and language named in the path and emits the URI, or emits completion. Each outcome is emitted
 * once, because resolution is skipped after the URI event holds a value.
 */
package com.belnoro.coreui.feature.deeplinks

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.core.navigation.deeplinks.handlers.PathDeeplink
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository
import java.util.Locale

class DeeplinkValidationViewModel(
    private val config: AppConfiguration,
    deeplinkManager: DeeplinkNavigator,
    selectCityRepository: SelectCityRepository,
    private val returnUri: String
) : ViewModel() {

    private val city: City?
        get() = config.cityLiveData.value

    private val language: Language?
        get() = config.languageLiveData.value

    /**
     * Null lists are dropped, and each non-null list triggers another resolution attempt.
     */
    val cities: LiveData<List<City>> =
        selectCityRepository.getCities()
            .filterNotNull()
            .onEachValue { resolveDeeplink() }

    val returnUriEvent = SingleEventLiveData<String>()
    val completionEvent = SingleEventLiveData<Unit>()

    /**
     * Null when the navigator finds no handler, which makes resolution do nothing.
     */
    private var deeplink: DeepLinkHandler? = null

    init {
        val uri = Uri.parse(returnUri)
        deeplink = deeplinkManager.findDeeplink(uri)

        // With no stored city or language, resolution runs now only if the cities are already
        // loaded. Otherwise it waits for the list to arrive.
        if (city == null || language == null) {
            if (cities.value != null) {
                resolveDeeplink()
            }
        } else if (hasMismatch(deeplink)) {
            if (cities.value != null) {
                resolveDeeplink()
            }
        } else {
            // The stored city and language already match the deeplink, or the deeplink is not a
            // PathDeeplink, so the URI goes out unchanged.
            returnUriEvent.value = returnUri
        }
    }

    private fun findDefaultLanguage(city: City) = city.country?.languages?.find { it.isDefault }

    private fun findLanguageByCode(city: City, code: String?) =
        city.country?.languages?.find { it.code == code }

    private fun handleDeeplink(deeplink: DeepLinkHandler) {
        // Only a PathDeeplink whose city is found in the list leads to the URI. Anything else ends
        // the screen through completionEvent.
        if (deeplink is PathDeeplink && tryMatchCityAndLanguage(deeplink)) {
            returnUriEvent.value = returnUri
        } else {
            completionEvent.emitUnit()
        }
    }

    // True when the stored language or city differs from the one in the deeplink path
    private fun hasMismatch(deepLink: DeepLinkHandler?): Boolean {
        // A missing stored city or language counts as a mismatch, because the safe call yields
        // null, which is not true. Non-path handlers never mismatch.
        return when (deepLink) {
            is PathDeeplink ->
                language?.code?.equals(deepLink.thirdSegment, ignoreCase = true) != true ||
                    city?.name?.equals(deepLink.secondSegment, ignoreCase = true) != true
            else -> false
        }
    }

    private fun resolveDeeplink() {
        // Skips resolution once returnUriEvent already holds a value, so later city emissions do
        // not repeat it.
        if (returnUriEvent.value == null) {
            deeplink?.let(::handleDeeplink)
        }
    }

    // Selects the city named in the deeplink and its language (or the country's default one)
    private fun tryMatchCityAndLanguage(deeplink: PathDeeplink): Boolean {

        // Hyphens become spaces, so the segment "new-york" becomes "new york". That matches an
        // English name "New York " after lowercasing and trimming.
        val deeplinkCityLowerCases = deeplink.secondSegment
            ?.lowercase(Locale.US)
            ?.replace('-', ' ')

        val deeplinkLanguageLowerCases = deeplink.thirdSegment?.lowercase(Locale.US)

        // any stops at the first matching city. A null list gives false.
        return cities.value?.any { city ->
            if (deeplinkCityLowerCases == city.englishName.lowercase(Locale.US).trim()) {
                // If no language matches the path code, the country's default language is used.
                // This may still be null.
                val selectedLanguage = findLanguageByCode(city, deeplinkLanguageLowerCases)
                    ?: findDefaultLanguage(city)

                config.setCityAndLanguage(city, selectedLanguage)
                true
            } else false
        } ?: false
    }
}
