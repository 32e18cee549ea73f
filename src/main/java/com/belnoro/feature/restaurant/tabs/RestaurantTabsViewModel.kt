/*
 * Holds the list of tabs to show, fixed in init to menu, about and reviews. It turns each tab
 * selection into the matching analytics call, passing the repository along.
 */
package com.belnoro.feature.restaurant.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.belnoro.feature.restaurant.RestaurantSource
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics

class RestaurantTabsViewModel(
        private val repository: RestaurantSource,
        private val tracker: RestaurantAnalytics) : ViewModel() {

    val tabs = MutableLiveData<List<RestaurantTab>>()

    init {
        // Set in init, so the list is already available to the first observer.
        tabs.setValue(listOf(RestaurantTab.MENU, RestaurantTab.ABOUT, RestaurantTab.REVIEWS))
    }

    /**
     * Each enum value has its own tracker call. The when is exhaustive, so adding a tab requires a
     * new branch here.
     */
    fun selectTab(tab: RestaurantTab) {
        when (tab) {
            RestaurantTab.MENU -> tracker.trackMenuTabClick(repository)
            RestaurantTab.ABOUT -> tracker.trackAboutTabClick(repository)
            RestaurantTab.REVIEWS -> tracker.trackReviewsTabClick(repository)
        }
    }
}
