/*
 * Declares the recently viewed restaurants contract: an observable count, an emptiness check, a
 * limited id lookup and recording a visit.
 */
package com.belnoro.recentlyviewed

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem

interface RecentlyViewedService {
    val recentlyViewedCount: LiveData<Long>

    fun hasRecentlyViewed(): Boolean

    fun getRecentlyViewedIds(limit: Int): List<Long>

    fun addRecentlyViewed(restaurant: RestaurantDetailItem)
}
