/*
 * Room DAO that stores removed feed items and reads them back per user.
 */
package com.belnoro.core.model.db.removedFeed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RemovedFeedDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addRemovedFeedItem(entity: RemovedFeedEntity)


    /**
     * Matches userId rather than the string primary key, so one user can get many rows.
     */
    @Query("Select * from RemovedFeedEntity where userId = :userId")
    fun getRemovedFeedById(userId: Long): List<RemovedFeedEntity>

}
