package com.belnoro.market.feature.deeplink

import android.content.Intent
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.City
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityRepository
import com.belnoro.core.common.event.post
import com.belnoro.market.deeplink.BaseDeepLinkHandler as AbstractMarketDeeplink
import com.belnoro.market.deeplink.DealCategoryDeepLinkHandler as DealCategoryDeeplink
import com.belnoro.market.deeplink.DealDetailDeepLinkHandler as DealDetailsDeeplink
import com.belnoro.market.deeplink.MyDealsDeepLinkHandler as TransactionDetailsDeeplink

class DeeplinkViewModel(
    private val config: AppConfiguration,
    private val deeplinkManager: DeeplinkNavigator,
    selectCityRepository: SelectCityRepository,
) : ViewModel() {
    /**
     * Cities are only non-null once loaded, and each load re-runs the pending deeplink, so a link
     * received before cities arrive is routed afterwards.
     */
    val cities = selectCityRepository.getCities()
        .filterNotNull()
        .onEachValue { processPendingDeeplink() }

    private var pendingDeeplink: DeepLinkHandler? = null

    val deeplinkEvent = SingleEventLiveData<DeepLinkHandler>()
    val failureEvent = SingleEventLiveData<Unit>()

    /**
     * Normalised like the cities match; a missing city yields null, which never equals a parsed
     * segment.
     */
    private fun currentCityName() = config.cityLiveData.value?.englishName?.lowercase()?.trim()
    private fun currentLanguageCode() = config.languageLiveData.value?.code?.lowercase()
    private fun findLanguage(city: City, code: String?) = city.country?.languages?.firstOrNull { it.code == code }

    private fun validateMarketDeeplink(deeplink: AbstractMarketDeeplink): Boolean {
        // Hyphens become spaces, so "kuala-lumpur" matches a city whose lowercased, trimmed
        // English name is "kuala lumpur".
        val city = deeplink.secondSegment?.lowercase()?.replace('-', ' ')
        val lang = deeplink.thirdSegment?.lowercase()

        val cityMatch = cities.value?.firstOrNull { city == it.englishName.lowercase().trim() } ?: return false
        // A null flag counts as inactive.
        if (cityMatch.isBelnoroMarketActive != true) return false

        // Switch to the deeplink's city and language when they differ from the current ones
        if (currentCityName() != city || currentLanguageCode() != lang) {
            // Fails without switching when the city's country does not offer the requested
            // language.
            findLanguage(cityMatch, lang)
                ?.let { lang ->
                    config.setCityAndLanguage(cityMatch, lang)
                } ?: return false
        }
        return true
    }

    /**
     * The base check runs first, so the city and language may already be switched even when the ID
     * is missing.
     */
    private fun validateDealDetailsDeepLink(deeplink: DealDetailsDeeplink) =
        validateMarketDeeplink(deeplink) && deeplink.dealId != null
    private fun validateDealCategoryDeepLink(deeplink: DealCategoryDeeplink) =
        validateMarketDeeplink(deeplink) && deeplink.categoryId != null
    private fun validateTransactionDetailsDeepLink(deeplink: TransactionDetailsDeeplink) =
        validateMarketDeeplink(deeplink) && deeplink.landingId != null

    fun handleIntent(intent: Intent?) {
        // The latest intent replaces any earlier pending handler; if cities are not loaded yet,
        // routing waits for the next cities value.
        pendingDeeplink = deeplinkManager.findDeeplinkFromIntent(intent)
        if (cities.value != null) processPendingDeeplink()
    }

    private fun processPendingDeeplink() {
        // Subclasses must stay above AbstractMarketDeeplink so their ID checks run; any other
        // handler type is neither posted nor reported as a failure.
        when (val deeplink = pendingDeeplink) {
            null -> return
            is DealDetailsDeeplink -> deeplink.routeIfValid(::validateDealDetailsDeepLink)
            is DealCategoryDeeplink -> deeplink.routeIfValid(::validateDealCategoryDeepLink)
            is TransactionDetailsDeeplink -> deeplink.routeIfValid(::validateTransactionDetailsDeepLink)
            is AbstractMarketDeeplink -> deeplink.routeIfValid(::validateMarketDeeplink)
        }
    }

    /**
     * Valid handlers go to deeplinkEvent; anything else raises failureEvent.
     */
    private fun <T : DeepLinkHandler> T.routeIfValid(block: T.() -> Boolean) {
        if (block()) deeplinkEvent.post(this)
        else failureEvent.emitUnit()
    }
}
