/*
 * Starts the two screens that can be reached from a suggestion. Both calls use the fragment's
 * screen name as the referral.
 */
package com.belnoro.feature.searchold.suggestion

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.screen.screenName
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.model.api.RestaurantSource

class SearchSuggestionNavigator(private val activity: FragmentActivity,
                                private val fragment: Fragment) {


    /**
     * Passes the pair's FilterState before its string, always with DINE_IN and a final false.
     */
    fun openSearchResults(event: Pair<String, FilterState>) {
        SearchResultActivity.start(
                activity,
                ServiceType.DINE_IN,
                fragment.screenName,
                event.second,
                event.first,
                false
        )
    }

    /**
     * The position is the adapter position of the tapped row, and the source is always the
     * AUTOSUGGEST code.
     */
    fun openRestaurant(id: Long, position: Int) {
        RestaurantDetailActivity.start(
                activity,
                id,
                position,
                referral = fragment.screenName,
                source = RestaurantSource.AUTOSUGGEST.code
        )
    }

}
