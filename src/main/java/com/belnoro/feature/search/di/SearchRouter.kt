/*
 * Starts the search result activity for nearby restaurants, carrying the service filter and the
 * calling fragment's screen name.
 */
package com.belnoro.feature.search.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.screen.screenName
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.feature.searchresult.filters.FilterState

class SearchRouter(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val service: ServiceFilter
) {
    /**
     * A null filter state is passed on unchanged, and restaurantNearMe is always true for this
     * route.
     */
    fun openRestaurantsNearMe(filterState: FilterState?) {
        val fragmentName = fragment.screenName
        SearchResultActivity.start(activity, service, fragmentName, filterState, restaurantNearMe = true)
    }
}
