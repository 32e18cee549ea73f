/*
 * Room row for one local notification, tied to a user id or flagged as a guest one.
 */
package com.belnoro.core.model.db.localnotification

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity(tableName = "LOCAL_NOTIFICATIONS_TABLE")
data class LocalNotificationEntity(
        @PrimaryKey(autoGenerate = true)
        val id: Long? = null,
        val itemId: Long,
        val title: String,
        val message: String? = "",
        val type: Int,
        val createDate: DateTime,
        val isRead: Boolean,
        val userId: Long,
        val isGuest: Boolean? = false,
        val token: String?,
        val jsonData: String? = null
)
