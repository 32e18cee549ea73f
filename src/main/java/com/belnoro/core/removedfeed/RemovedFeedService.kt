package com.belnoro.core.removedfeed

import androidx.lifecycle.LiveData

/**
 * The id argument scopes both recording and reading removed feed items.
 */
interface RemovedFeedService {

    /**
     * Marks an item as removed in the DB
     * @param feedId The ID that identifies the item in the feed
     */
    fun removeFeed(id: Long, feedId: String)

    /**
     * Returns the IDs of the removed feed items, loaded asynchronously from the DB
     */
    fun getRemovedFeed(id: Long): LiveData<List<String>>
}
