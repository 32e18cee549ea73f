/*
 * Data holder for a plain feed entry with a title and description on top of the FeedItem fields.
 */
package com.belnoro.core.model.feed

import org.joda.time.DateTime

/**
 * Unlike CaptionedImageItem, this class gives no defaults for id, imageUrl, url, domain and
 * unRead, so callers must supply them.
 */
data class ClassicItem(
    var title: String = "",
    var description: String = "",
    override var id: String,
    override var imageUrl: String,
    override var url: String,
    override var domain: String?,
    override var unRead: Boolean,
    override var date: DateTime,
    override var selected: Boolean = false,
    override var openInWebView: Boolean,
    override var selectState: Boolean = false
): FeedItem
