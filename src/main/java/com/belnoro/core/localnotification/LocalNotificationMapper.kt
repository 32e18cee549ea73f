/*
 * Turns stored local notification rows into feed items. Each row's stored integer type is resolved
 * to a NotificationType, which also supplies the item's image resource.
 */
package com.belnoro.core.localnotification

import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.core.model.feed.NotificationType

/**
 * An unknown value falls back to RESERVATION_SUCCESS. The lookup map is rebuilt on every call.
 */
fun typeFromValue(value: Int): NotificationType =
    NotificationType.values().associateBy(NotificationType::value)[value]
        ?: NotificationType.RESERVATION_SUCCESS

fun List<LocalNotificationEntity>.toFeedItems(): List<FeedItem> {
    // Keeps input order and size. The row id becomes the string id, unRead inverts isRead, and a
    // null message becomes an empty string.
    return map { item ->
        LocalNotificationItem(
            // The feed row shows the title; the app's own entries (reminders, confirmations) carry their text as the message.
            item.title.ifEmpty { item.message.orEmpty() },
            item.message ?: "",
            item.id.toString(),
            unRead = !item.isRead,
            date = item.createDate,
            itemId = item.itemId,
            type = typeFromValue(item.type),
            imageResId = typeFromValue(item.type).resourceId,
            token = item.token
        )
    }
}
