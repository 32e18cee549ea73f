/*
 * Routes the home screen to other screens and to the nested layout fragment. Construction loads a
 * HomeLayoutFragment, filtered by the given product type, into the binding's fragment container.
 * The other methods start activities or follow a search deep link. The host activity is captured
 * once at construction, so launching screens depends on the fragment being attached at that point.
 */
package com.belnoro.feature.home.factory

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.binding.HomeBinding
import com.belnoro.core.HomeLayoutFilters
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.screen.fragmentScreenName
import com.belnoro.coreui.feature.onboarding.selectcity.FlagMode
import com.belnoro.coreui.feature.onboarding.selectcity.SelectCityActivity
import com.belnoro.feature.cartreview.CartReviewActivity
import com.belnoro.homelayout.HomeLayoutFragment
import com.belnoro.market.feature.dealslist.filter.DealListFilterActivity
import com.belnoro.market.feature.dealslist.list.DealListFilters

class HomeNavigator(
    private val fragment: HomeFragment,
    private val binding: HomeBinding,
    private val linkGenerator: DeepLinkUrls,
    private val deeplinkManager: DeeplinkNavigator,
    private val reservationProductType: HomeLayoutProductTypes
) {
    /**
     * Initialized before the init block below because property initializers and init blocks run in
     * declaration order; null if the fragment was not yet attached.
     */
    private val activity: FragmentActivity? = fragment.activity

    /**
     * replace swaps whatever child sits in the binding's container;
     * HomeToolbarController.showFilters uses the same container.
     */
    private fun loadFragment(fragment: Fragment) {
        this.fragment.childFragmentManager.beginTransaction()
            .replace(binding.fragment.id, fragment)
            .commit()
    }

    fun openCart() {
        // With no captured activity this is a silent no-op.
        activity?.let {
            CartReviewActivity.start(it, fragmentScreenName(fragment))
        }
    }

    fun openCitySelector(flag: FlagMode) {
        activity?.let {
            SelectCityActivity.start(it, flag)
        }
    }

    fun openDealFilters(filters: DealListFilters?) {
        DealListFilterActivity.startForResult(fragment, filters)
    }

    fun openProductDeeplink(): Boolean {
        // Reservation maps to DINE_IN and TakeAway to TAKE_AWAY; any other product type has no
        // search link.
        val serviceType = when (reservationProductType) {
            is HomeLayoutProductTypes.Reservations.Reservation -> ServiceType.DINE_IN
            is HomeLayoutProductTypes.Reservations.TakeAway -> ServiceType.TAKE_AWAY
            else -> null
        }

        return if (serviceType != null) {
            val url = linkGenerator.buildSearchSuggestionUrl(serviceType)
            deeplinkManager.navigateFromTarget(
                DeeplinkTarget.forFragment(fragment),
                url
            )
            // true means a navigation was requested, not that it succeeded; false tells the caller
            // nothing happened.
            true
        } else {
            false
        }
    }

    init {
        loadFragment(HomeLayoutFragment.newInstance(HomeLayoutFilters(reservationProductType)))
    }
}
