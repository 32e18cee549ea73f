/*
 * Declares the events a news-feed screen reports: loaded items, retry, refresh and selection
 * changes.
 */
package com.belnoro.coreui.feed

import com.belnoro.core.model.feed.FeedItem

interface NewsFeedCallbacks {

    fun onItemsLoaded(items: List<FeedItem>?)

    fun onRetry()

    fun onRefresh()

    fun onSelectionChanged(isSelectMode: Boolean?)

    fun onClearSelection()

    fun onDeleteSelected()
}
