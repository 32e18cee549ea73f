/*
 * Holds the home screen's UI state and turns clicks and activity results into observable fields
 * and one-shot events. setProductType switches between reservation, take-away and market modes by
 * setting the toolbar icon, the mode flags and a filters event. The stored productType then
 * decides the city-picker flag, what reservation tracking reports, what happens on resume and
 * whether market filter results are accepted. Cart info from the callbacks' viewState feeds
 * itemCount and loadingState, and the configured city and language feed cityName.
 */
package com.belnoro.feature.home.factory

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.HomeLayoutFilters
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.feature.home.HomeCartInfo
import com.belnoro.feature.home.HomeScreenCallbacks
import com.belnoro.feature.home.HomeTracker
import com.belnoro.market.feature.dealslist.list.DealListFilters

class HomeViewModel(
    private val mainActivityRepository: HomeScreenCallbacks,
    private val homeTracker: HomeTracker,
    prefRepository: PreferenceRepository,
    configService: AppConfiguration) : ViewModel() {

    val toolbarIcon: ObservableField<Int> = ObservableField(R.drawable.svg_ic_base_toolbar_logo_belnoro)
    val reservationMode = ObservableBoolean(false)
    val cityPickerState = SingleEventLiveData<FlagMode>()
    val loadingState = MutableLiveData<Boolean>()
    var productType: HomeLayoutProductTypes? = null
        private set

    /**
     * City and language live data are combined and handed to setCityName, which writes cityName as
     * a side effect.
     */
    val cityChanged = configService.cityLiveData.zipLiveData(configService.languageLiveData, ::setCityName)

    val cityName = ObservableField<String>()
    val cityPickerClick = View.OnClickListener { updateCityPicker() }
    val searchClick = View.OnClickListener { emitSearch() }
    val reservationClick = View.OnClickListener {
        // With no product type set, an empty string is tracked.
        val type = productType?.type.orEmpty()
        homeTracker.trackProduct(type)
        navigateEvent.emitUnit()
    }
    val filters = SingleEventLiveData<HomeLayoutFilters>()

    val navigateEvent = SingleEventLiveData<Unit>()
    val searchEvent = SingleEventLiveData<Unit>()

    /**
     * The mapping also sets loadingState as a side effect, so loadingState follows the cart rather
     * than only the calls that set it directly.
     */
    val itemCount: LiveData<Int?> =
        mainActivityRepository.viewState.mapLiveData { updateCount(it) }

    val marketMode = ObservableBoolean(false)
    val marketFilterVisible = ObservableBoolean(false)
    val marketFilterClick = View.OnClickListener { emitMarketFilters() }
    val marketFilterEvent = SingleEventLiveData<DealListFilters>()
    /**
     * Last filters returned from the filter screen; marketFilterClick sends them back unchanged so
     * that screen can reopen with them.
     */
    private var marketFilters: DealListFilters = DealListFilters.getEmpty()

    /**
     * Only the first creation ever triggers a refresh, because the welcome is marked shown right
     * after and later instances skip this block.
     */
    init {
        if (prefRepository.hasShownWelcome().not()) {
            mainActivityRepository.refresh()
            prefRepository.markWelcomeShown()
        }

        loadingState.value = false
    }

    private fun updateCount(cartInfo: HomeCartInfo?): Int? {
        // Null cart info counts as zero items, so itemsCount 3 gives true and null gives false,
        // while the returned itemCount stays null in that case.
        loadingState.value = (cartInfo?.itemsCount ?: 0) > 0
        return cartInfo?.itemsCount
    }

    private fun emitMarketFilters() {
        marketFilterEvent.value = marketFilters
    }

    private fun emitSearch() {
        searchEvent.emitUnit()
    }

    private fun updateCityPicker() {
        // Types not listed, including null, fall back to the reservation flag, so an unset type
        // shows the same picker as reservation and take-away.
        cityPickerState.value = when (productType) {
            is HomeLayoutProductTypes.Reservations.Reservation,
            is HomeLayoutProductTypes.Reservations.TakeAway -> FlagMode.BELNORO_RESERVATION
            is HomeLayoutProductTypes.Market -> FlagMode.BELNORO_MARKET
            else -> FlagMode.BELNORO_RESERVATION
        }
    }

    private fun setCityName(it: City?, etg: Language?) {
        // Picks the translation whose language code matches the current language; if none matches
        // or the language is null, the city's own name is used.
        val czl = it?.translations?.find { tra -> tra.languageCode == etg?.code }

        cityName.set(czl?.name ?: it?.name)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Filter results are ignored unless the screen is in market mode.
        if (productType == HomeLayoutProductTypes.Market) {

            if (data != null && resultCode == Activity.RESULT_OK && requestCode == 995) {
                // A missing extra resets the filters to empty, which also hides the filter
                // indicator on the next line.
                marketFilters = data.getParcelableExtra("com.belnoro.feature.emarket.dealslist.filter.EXTRA_FILTERS") ?: DealListFilters.getEmpty()
                marketFilterVisible.set(marketFilters.merchants.isNotEmpty())
                filters.value = HomeLayoutFilters(
                    productType = HomeLayoutProductTypes.Market,
                    merchants = marketFilters.merchants
                )
            }
        }
    }

    fun refreshOnResume() {
        if (productType is HomeLayoutProductTypes.Reservations.TakeAway) {
            // Take-away clears the selection on every resume; other modes only reset loadingState.
            mainActivityRepository.clearSelection()
        } else {
            loadingState.value = false
        }
    }

    fun setProductType(productType: HomeLayoutProductTypes?) {
        // Each branch reads and updates view state before productType is stored, so other methods
        // see the new type only after this when; null leaves the view state untouched but still
        // clears productType.
        when (productType) {
            is HomeLayoutProductTypes.Reservations.Reservation -> {
                toolbarIcon.set(R.drawable.svg_ic_base_toolbar_logo_belnoro)
                reservationMode.set(true)
                marketMode.set(false)
                loadingState.value = false
                filters.value = HomeLayoutFilters(productType = HomeLayoutProductTypes.Reservations.Reservation)
            }
            is HomeLayoutProductTypes.Reservations.TakeAway -> {
                toolbarIcon.set(R.drawable.svg_ic_base_toolbar_logo_belnoro)
                reservationMode.set(true)
                marketMode.set(false)
                filters.value = HomeLayoutFilters(productType = HomeLayoutProductTypes.Reservations.TakeAway)
                // Unlike the other two modes, take-away leaves loadingState as it was.
                mainActivityRepository.clearSelection()
            }
            is HomeLayoutProductTypes.Market -> {
                toolbarIcon.set(R.drawable.ic_eatigomarket_logo)
                reservationMode.set(false)
                marketMode.set(true)
                loadingState.value = false
                filters.value = HomeLayoutFilters(productType = HomeLayoutProductTypes.Market)
            }
            null -> Unit
        }
        this.productType = productType
    }
}
