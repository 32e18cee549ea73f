/*
 * Mutable contract that every feed item class implements.
 */
package com.belnoro.core.model.feed

import org.joda.time.DateTime

interface FeedItem {
    var id: String
    var imageUrl: String
    var url: String
    /**
     * Only this field is nullable, so readers must handle a missing domain.
     */
    var domain: String?
    var unRead: Boolean
    var date: DateTime
    var selected: Boolean
    var openInWebView: Boolean
    var selectState: Boolean
}
