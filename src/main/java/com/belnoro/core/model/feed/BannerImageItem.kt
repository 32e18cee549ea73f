/*
 * Feed entry showing a banner image that links to url; it implements FeedItem, starts unread and
 * unselected, and needs date and openInWebView because they have no defaults.
 */
package com.belnoro.core.model.feed

import org.joda.time.DateTime

data class BannerImageItem(
    override var imageUrl: String = "",
    override var url: String = "",
    override var domain: String? = "",
    override var id: String = "",
    override var unRead: Boolean = true,
    override var date: DateTime,
    override var selected: Boolean = false,
    override var openInWebView: Boolean,
    override var selectState: Boolean = false
) : FeedItem
