package com.belnoro.feature.restaurantlist

/**
 * Receives the current page.
 */
interface RestaurantListPageListener : SortItemsSource {
    /**
     * page is nullable, so implementers must handle null.
     */
    fun setPage(page: Int?)
}
