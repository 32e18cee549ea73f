/*
 * Room queries for local notifications: an insert returns the new row id, which later lookups and
 * deletes by id use, and lists come per user or for guests, newest first.
 */
package com.belnoro.core.model.db.localnotification

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface LocalNotificationDAO {

    /**
     * With REPLACE, a row whose id already exists is deleted and reinserted instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLocalNotification(localNotEntity: LocalNotificationEntity): Long

    @Query("SELECT * FROM LOCAL_NOTIFICATIONS_TABLE where userId=:userId ORDER By createDate desc")
    fun getLocalNotificationsByUserId(userId: Long): List<LocalNotificationEntity>

    /**
     * isGuest is compared with 1 because Room stores a Boolean as an integer.
     */
    @Query("SELECT * FROM LOCAL_NOTIFICATIONS_TABLE where isGuest=1 ORDER By createDate desc")
    fun getGuestUserLocalNotifications(): List<LocalNotificationEntity>

    @Query("Delete from LOCAL_NOTIFICATIONS_TABLE where id=:id")
    fun deleteNotificationById(id: Long)

    @Update
    fun update(localNotEntity: LocalNotificationEntity)

    @Query("SELECT * FROM LOCAL_NOTIFICATIONS_TABLE WHERE id=:id")
    fun getLocalNotificationById(id: Long): LiveData<LocalNotificationEntity>

    @Query("DELETE  FROM LOCAL_NOTIFICATIONS_TABLE")
    fun clearAll()
}
