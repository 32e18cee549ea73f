/*
 * Implements the recently viewed contract on top of RecentlyViewedDAO. Reads are synchronous and
 * block the caller until the DAO answers. Additions are launched in a coroutine on the IO
 * dispatcher and return before the row is written.
 */
package com.belnoro.recentlyviewed

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedDAO
import com.belnoro.core.model.db.recentlyviewed.RecentlyViewedEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime

class RecentlyViewedServiceImpl(private val dao: RecentlyViewedDAO) : RecentlyViewedService {

    // Blocks the caller until the DAO query on the IO dispatcher completes.
    override fun getRecentlyViewedIds(limit: Int): List<Long> {
        return runBlocking(Dispatchers.IO) {
            dao.getRecentlyViewedIds(limit)
        }
    }

    /**
     * runBlocking without a dispatcher starts the count query on the calling thread and waits for
     * it.
     */
    override fun hasRecentlyViewed(): Boolean = runBlocking {
        return@runBlocking dao.recentlyViewedCount() > 0
    }

    override fun addRecentlyViewed(restaurant: RestaurantDetailItem) {
        // GlobalScope ties the insert to no lifecycle, so it keeps running after the caller is
        // gone, and the caller gets no result back.
        GlobalScope.launch(Dispatchers.IO) {
            // A restaurant without a country is stored with an empty currency code, and the
            // timestamp is taken when the coroutine runs, not when addRecentlyViewed was called.
            val entity = RecentlyViewedEntity(
                restaurant.id,
                restaurant.name,
                restaurant.imageUrl,
                restaurant.primaryCuisine,
                restaurant.neighborhood,
                restaurant.latestBookingCount,
                restaurant.lat,
                restaurant.lon,
                restaurant.priceRate,
                restaurant.averageRating,
                restaurant.country?.currencyCode ?: "",
                DateTime.now()
            )
            dao.addToRecentlyViewed(entity)
        }
    }

    // Asks the DAO for a fresh LiveData on every access.
    override val recentlyViewedCount: LiveData<Long>
        get() = dao.recentlyViewedCountLiveData()
}
