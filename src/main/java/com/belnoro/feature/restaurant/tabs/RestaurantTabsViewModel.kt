package com.belnoro.feature.restaurant.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0
import com.belnoro.feature.restaurant.RestaurantSource2
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics

class RestaurantTabsViewModel(
        private val repository: RestaurantSource2,
        private val tracker: RestaurantAnalytics) : ViewModel() {

    /**
     * Starts with all three tabs, in MENU, ABOUT, REVIEWS order.
     */
    val tabs = k0<List<RestaurantTab>>()

    init {
        tabs.o(listOf(RestaurantTab.MENU, RestaurantTab.ABOUT, RestaurantTab.REVIEWS))
    }

    /**
     * Each tab sends its own tracking event, passing the repository along.
     */
    fun selectTab(tab: RestaurantTab) {
        when (tab) {
            RestaurantTab.MENU -> tracker.trackMenuTabSelected(repository)
            RestaurantTab.ABOUT -> tracker.trackAboutTabSelected(repository)
            RestaurantTab.REVIEWS -> tracker.trackReviewsTabSelected(repository)
        }
    }
}
