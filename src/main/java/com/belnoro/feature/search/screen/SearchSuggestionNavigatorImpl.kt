/*
 * Carries out suggestion navigation by starting activities for the hosting screen's service type.
 * Each start is tagged with the fragment's screen name as the referral.
 */
package com.belnoro.feature.search.screen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.screenName
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.model.api.RestaurantSource

class SearchSuggestionNavigatorImpl(
    private val activity: FragmentActivity,
    private val fragment: Fragment,
    private val service: ServiceType,
    private val restaurantProfileClickTracker: BookingEventLogger
) : SearchSuggestionNavigator {

    /**
     * The detail screen is opened before a product event is logged. Both are tagged with the
     * autosuggest source code, and the event's product type is mapped from the service type.
     */
    override fun navigateToRestaurant(id: Long) {
        RestaurantDetailActivity.start(
            context = activity,
            restaurantId = id,
            referral = fragment.screenName,
            reservationType = service,
            source = RestaurantSource.AUTOSUGGEST.code
        )

        restaurantProfileClickTracker.logProductEvent(
            id,
            ServiceType.toHomeLayoutProductType(service).type,
            RestaurantSource.AUTOSUGGEST.code
        )
    }

    /**
     * The pair holds the query first and the filter state second. The start call takes them in
     * reverse order.
     */
    override fun navigateToSearchResult(event: Pair<String, FilterState>) {
        SearchResultActivity.start(
            activity,
            service,
            fragment.screenName,
            event.second,
            event.first
        )
    }
}
