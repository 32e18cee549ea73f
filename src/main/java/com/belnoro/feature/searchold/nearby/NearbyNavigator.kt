/*
 * Opens the search results screen for dine-in restaurants near the user, passing the hosting
 * fragment's screen name as the source.
 */
package com.belnoro.feature.searchold.nearby

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.screen.screenName
import com.belnoro.feature.searchresult.SearchResultActivity

class NearbyNavigator(
        private val activity: FragmentActivity,
        private val fragment: Fragment
) {
    fun openSearchResult() {
        val screenName = fragment.screenName
        // Started with the activity as the context.
        SearchResultActivity
                .start(activity, ServiceType.DINE_IN, screenName, restaurantNearMe = true)
    }
}
