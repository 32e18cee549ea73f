/*
 * Gives any FeedItem a title by reading the concrete class's own property.
 */
@file:JvmName("FeedItemKt")

package com.belnoro.core.model.feed

/**
 * Smart casts pick the member title, and any other type yields "".
 */
val FeedItem.title: String
    get() = when (this) {
        is CaptionedImageItem -> title
        is ClassicItem -> title
        is LocalNotificationItem -> title
        else -> ""
    }
