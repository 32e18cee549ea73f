/*
 * Data holder for a feed entry that carries a title, description and link next to the shared
 * FeedItem fields.
 */
package com.belnoro.core.model.feed

import org.joda.time.DateTime

/**
 * Only date and openInWebView lack defaults, so every construction must pass both.
 */
data class CaptionedImageItem(
    var title: String = "",
    var description: String = "",
    var link: String = "",
    override var url: String = "",
    override var domain: String? = "",
    override var imageUrl: String = "",
    override var id: String = "",
    override var unRead: Boolean = true,
    override var date: DateTime,
    override var selected: Boolean = false,
    override var openInWebView: Boolean,
    override var selectState: Boolean = false
) : FeedItem
