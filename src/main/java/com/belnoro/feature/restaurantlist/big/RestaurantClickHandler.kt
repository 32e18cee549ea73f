/*
 * Opens the restaurant detail screen for a tapped restaurant and then logs a product event for
 * that tap. The navigation call takes the selection's fields, the fragment's screen name and the
 * source given to the constructor. The event combines the selection with values read from the
 * fragment's arguments bundle. The fragment must be attached when this runs, since
 * `requireContext` throws otherwise.
 */
package com.belnoro.feature.restaurantlist.big

import androidx.fragment.app.Fragment
import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.fragmentScreenName
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState

/**
 * `restaurantSource` goes only to the detail screen; the logged `source` comes from the fragment's
 * arguments instead.
 */
class RestaurantClickHandler(
    private val fragment: Fragment,
    private val restaurantSource: String,
    private val restaurantProfileClickTracker: BookingEventLogger,
) {
    fun onRestaurantClicked(selection: OpenRestaurantEvent?, position: Int) {
        RestaurantDetailActivity.start(
            fragment.requireContext(),
            selection!!.restaurantId,
            position,
            selection.timeSlot,
            fragmentScreenName(this.fragment),
            selection.pax,
            selection.date,
            selection.serviceFilter,
            restaurantSource
        )

        val sortType: SortType = fragment.arguments?.getSerializable("com.belnoro.feature.restaurantlist.big.SORT_TYPE") as SortType
        val categoryId: Long? = fragment.arguments?.getSerializable("com.belnoro.feature.restaurantlist.big.CATEGORY_ID") as Long?
        val categoryPosition: Int? = fragment.arguments?.getSerializable("com.belnoro.feature.restaurantlist.big.CATEGORY_POSITION") as Int?
        val filter: FilterState? = (fragment.arguments?.getParcelable("com.belnoro.feature.restaurantlist.big.FILTER") as? FilterState) ?: selection.filter
        // This is an empty string when there are no arguments or the key is absent.
        val extraSource: String = fragment.arguments?.getString("com.belnoro.feature.restaurantlist.big.EXTRA_RESTAURANT_SOURCE") ?: ""
        // `Bundle.getInt` returns 0 for a missing key, so this and the next value are null only
        // when the fragment has no arguments at all.
        val modulePosition: Int? = fragment.arguments?.getInt("com.belnoro.feature.restaurantlist.big.EXTRA_MODULE_POSITION")
        val categoryPanelTotalCountInModule: Int? = fragment.arguments?.getInt("com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_TOTAL_COUNT_IN_MODULE")
        val categoryPanelModuleType: String? = fragment.arguments?.getString("com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_MODULE_TYPE")
        val categoryPanelName: String? = fragment.arguments?.getString("com.belnoro.feature.restaurantlist.big.EXTRA_CATEGORY_PANEL_NAME")
        // A selection without a service filter is logged as `DINE_IN`, sent as its `apiValue`.
        val serviceFilter = (selection.serviceFilter ?: ServiceType.DINE_IN).apiValue
        // A selection without a `dateTime` logs an empty slot date.
        val formattedDate = selection.dateTime?.formatShortDate() ?: ""
        // The restaurant id is sent as both the product id and the restaurant id.
        restaurantProfileClickTracker.logProductEvent(
            productId = selection.restaurantId,
            restaurantId = selection.restaurantId,
            product = serviceFilter,
            source = extraSource,
            medium = categoryPanelModuleType,
            channel = categoryPanelName,
            modulePosition = modulePosition,
            discount = filter?.discount,
            position = position,
            slotDate = formattedDate,
            partySize = selection.pax
        )
    }
}
