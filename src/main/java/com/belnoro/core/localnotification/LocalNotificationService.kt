/*
 * Declares local notification storage: plain adds, an insert whose Deferred yields a Long, feed
 * items observed by id, clearing, and per-id deletion and read-state toggles.
 */
package com.belnoro.core.localnotification

import androidx.lifecycle.LiveData

import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.FeedItem

import kotlinx.coroutines.Deferred

interface LocalNotificationService {
    fun addLocalNotification(notification: LocalNotificationEntity)
    fun insertLocalNotification(notification: LocalNotificationEntity): Deferred<Long>
    fun getLocalNotifications(id: Long): LiveData<List<FeedItem>>
    fun clearLocalNotifications()
    fun deleteLocalNotification(id: Long)
    fun markAsRead(id: Long)
    fun markAsUnread(id: Long)

    companion object
}
