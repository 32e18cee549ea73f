/*
 * Declares the feed presenter contract on top of an error-aware repository of feed item lists. It
 * exposes the unread count and whether anything is selected as LiveData, and covers deletion,
 * selection mode and a single pending item.
 */
package com.belnoro.coreui.feed

import androidx.lifecycle.LiveData
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlin.Pair

interface NewsFeedPresenter : ErrorRepository<List<FeedItem>> {

    fun getUnreadCount(): LiveData<Int>

    fun deleteFeed(feedId: String)

    fun deleteSelected()

    fun setSelectedIds(items: List<FeedItem>?)

    fun setSelectionMode(selectionMode: Boolean)

    fun updateSelection(selection: Pair<String, Boolean>?)

    fun removeItem(item: FeedItem?)

    fun setPendingItem(item: FeedItem?)

    fun clearPendingItem()

    fun clearSelection()

    fun hasSelectedItems(): LiveData<Boolean>

    /**
     * Clears the pending item and reloads the feed
     */
    fun refresh()
}
