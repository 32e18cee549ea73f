/*
 * Declares the map-list data source: one call returns a restaurant count for many optional search
 * filters, and another returns product filters for a region and genre.
 */
package com.evlebex.belnoro.repository.maplist

import com.evlebex.belnoro.data.maplist.VisibleRect

/**
 * Both methods suspend and return Any?, so callers must cast the mapped response themselves.
 */
interface MapListRepository {
    /**
     * Truyền thẳng `category` cho API.
     */
    suspend fun fetchRestaurantCount(
        regionId: Int?,
        genreId: Int?,
        limit: Int?,
        latitude: Double?,
        longitude: Double?,
        visibleRect: VisibleRect?,
        radius: Float?,
        minRating: Float?,
        keyword: String?,
        cuisine: String?,
        area: String?,
        date: String?,
        partySize: Int?,
        budget: Float?,
        sortKey: String?,
        sortOrder: String?,
        timeSlot: String?,
        category: String?,
        rating: Float?
    ): Any?

    suspend fun fetchProductFilters(
        regionId: Int?,
        genreId: Int?,
        limit: Int?,
        isOpen: Boolean?
    ): Any?
}
