/*
 * Room DAO for recently_viewed_restaurants: rows are upserted by id, listed, read back as the
 * newest ids, counted either directly or as LiveData, and cleared.
 */
package com.belnoro.core.model.db.recentlyviewed

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentlyViewedDAO {

    /**
     * REPLACE makes a repeat view of the same id overwrite its row instead of adding another.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addToRecentlyViewed(entity: RecentlyViewedEntity)

    @Query("Select * from recently_viewed_restaurants")
    fun getAllRecentlyViewedRestaurants(): List<RecentlyViewedEntity>

    /**
     * With limit 5 and 8 rows, only the five ids with the highest viewed values are returned,
     * newest first.
     */
    @Query("SELECT id FROM recently_viewed_restaurants ORDER BY viewed DESC LIMIT :limit")
    suspend fun getRecentlyViewedIds(limit: Int): List<Long>

    @Query("delete from recently_viewed_restaurants")
    fun clearAll()

    @Query("SELECT COUNT(1) FROM recently_viewed_restaurants")
    suspend fun recentlyViewedCount(): Long

    @Query("SELECT COUNT(1) FROM recently_viewed_restaurants")
    fun recentlyViewedCountLiveData(): LiveData<Long>
}
