package com.belnoro.coreui.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.mapValues
import com.belnoro.core.common.zipLiveData
import com.belnoro.core.badge.BadgeListener
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.removedfeed.RemovedFeedService
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.service.user.UserRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class NewsFeedPresenterImpl(
        private val newFeedService: BadgeListener,
        private val localNotification: LocalNotificationService,
        private val removedFeedService: RemovedFeedService,
        private val userService: UserRepository,
        private val crashlytics: FirebaseCrashlytics) : NewsFeedPresenter {

    private var pendingItem: FeedItem? = null

    /**
     * Computed on every access, so each read calls the service again with the current pending
     * count.
     */
    private val removedIds get() = removedFeedService.getRemovedFeed(userService.pendingCount.toLong())

    private val localNotifications get() = localNotification.getLocalNotifications(userService.pendingCount.toLong())

    private val feedStateLiveData = MutableLiveData<ErrorResponse>()

    private val selectionModeLiveData = MutableLiveData<Boolean>()

    private val selectedIdsLiveData = MutableLiveData<Set<String>>().apply { value = emptySet() }

    override fun clearPendingItem() {
        pendingItem = null
    }

    override fun setPendingItem(item: FeedItem?) {
        pendingItem = item
        retry()
    }

    override fun setSelectionMode(selectionMode: Boolean) {
        selectionModeLiveData.setValue(selectionMode)
        selectedIdsLiveData.setValue(emptySet())
    }

    override fun updateSelection(selection: Pair<String, Boolean>?) {
        // Only an explicit true adds the id. A null selection goes to the removal branch with an
        // empty id, which changes nothing unless an empty id was selected.
        val selectedIds = if (selection?.second == true) {
            selectedIdsLiveData.value?.plus(selection.first)
        } else {
            selectedIdsLiveData.value?.minus(selection?.first.orEmpty())
        }
        selectedIdsLiveData.setValue(selectedIds)
    }

    override fun hasSelectedItems(): LiveData<Boolean> {
        // Reads the selected flag that markSelected stamps while getData combines its sources.
        return data.mapValues { items -> items.any { it.selected } }
    }

    override fun removeItem(item: FeedItem?) {
        pendingItem = null
        val id = item?.id.orEmpty()
        removedFeedService.removeFeed(userService.pendingCount.toLong(), id)
        // An id that does not parse as a number is passed on as 0.
        localNotification.deleteLocalNotification(item?.id?.toLongOrNull() ?: 0)
        retry()
    }

    /**
     * Each call builds a new chain. Removed ids filter the notifications, then every item is
     * stamped with the selection mode and with whether its id is selected.
     */
    override val data: LiveData<List<FeedItem>> get() = removedIds.zipLiveData(localNotifications) { removed, feeds ->
        return@zipLiveData excludeRemoved(feeds, removed)
    }.zipLiveData(selectionModeLiveData) { feeds, selectionMode ->
        return@zipLiveData markSelectState(feeds, selectionMode)
    }.zipLiveData(selectedIdsLiveData) { feeds, ids ->
        return@zipLiveData markSelected(feeds, ids)
    }

    override val error: LiveData<ErrorResponse> get() = feedStateLiveData

    override fun refresh() {
        pendingItem = null
        retry()
    }

    override fun setSelectedIds(items: List<FeedItem>?) {
        selectedIdsLiveData.setValue(items?.map { it.id }?.toSet() ?: emptySet())
    }

    override fun deleteFeed(feedId: String) {
        try {
            // A non-numeric feedId makes toLong throw NumberFormatException. That is caught, and
            // the feed is still reloaded.
            localNotification.markAsUnread(feedId.toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e(e)
        }
        retry()
    }

    override fun clearSelection() {
        selectedIdsLiveData.setValue(emptySet())
    }

    override fun deleteSelected() {
        selectedIdsLiveData.value?.forEach { id ->
            localNotification.deleteLocalNotification(id.toLongOrNull() ?: 0)
            removedFeedService.removeFeed(userService.pendingCount.toLong(), id)
        }
        setSelectionMode(false)
        retry()
    }

    override fun getUnreadCount(): LiveData<Int> {
        return data.mapValues { items ->
            items.count { it.unRead }
        }
    }

    override fun retry(scope: CoroutineScope?) {
        newFeedService.reset()
        // These bare reads are kept only for the service calls their getters make.
        removedIds
        localNotifications
    }

    private fun excludeRemoved(items: List<FeedItem>?, removedIds: List<String>?): List<FeedItem> {
        // A pending count of zero or below hides the whole feed, whatever the services return.
        return if (userService.pendingCount.toLong() <= 0) {
            emptyList()
        } else {
            items.orEmpty().filter {
                removedIds?.contains(it.id) != true
            }
        }
    }

    private fun markSelectState(items: List<FeedItem>?, selected: Boolean?): List<FeedItem> {
        // Items are changed in place and the same instances are returned, so every list holding
        // them sees the new flags.
        return items.orEmpty().map {
            it.selectState = selected == true
            it
        }
    }

    private fun markSelected(items: List<FeedItem>?, ids: Set<String>?): List<FeedItem> {
        return items.orEmpty().map {
            it.selected = ids?.contains(it.id) == true
            it
        }
    }
}
