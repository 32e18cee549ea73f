/*
 * Models one local notification as a feed entry, adding a title, description, NotificationType,
 * image resource id and token to the FeedItem properties.
 */
package com.belnoro.core.model.feed

import java.io.Serializable

import org.joda.time.DateTime

/**
 * Equality and hash use every constructor property, so changing selected or unRead on an item
 * changes both.
 */
data class LocalNotificationItem (
        var title: String = "",
        var description: String = "",
        override var id: String,
        override var imageUrl: String = "",
        override var url: String = "",
        override var domain: String? = "",
        override var unRead: Boolean,
        override var date: DateTime,
        var itemId: Long = 0L,
        var type: NotificationType,
        var imageResId: Int,
        override var selected: Boolean = false,
        override var openInWebView: Boolean = false,
        override var selectState: Boolean = false,
        var token: String?
) : FeedItem, Serializable
