/*
 * Display operations a restaurant list screen provides: items, loading and empty indicators, and
 * saving or restoring list state.
 */
package com.belnoro.feature.restaurantlist.big

import android.os.Bundle
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem

interface RestaurantListView {
    fun showTimeslots(items: List<RestaurantListItem>?)
    fun setLoadingVisible(visible: Boolean)
    fun setEmptyVisible(visible: Boolean)
    fun restoreListState(savedInstanceState: Bundle?)
    fun saveListState(outState: Bundle)
}
