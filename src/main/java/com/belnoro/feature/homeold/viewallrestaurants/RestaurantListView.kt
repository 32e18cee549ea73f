/*
 * Contract for showing the list from a sort type and tracking data; RestaurantListScreen
 * implements it.
 */
package com.belnoro.feature.homeold.viewallrestaurants

import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.feature.restaurantlist.SortType

interface RestaurantListView {
    fun render(fragmentData: Pair<SortType, TrackingData>)
}
