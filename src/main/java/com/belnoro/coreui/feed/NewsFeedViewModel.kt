/*
 * Holds the feed screen's state and events and routes user actions to the NewsFeedPresenter stored
 * as repository. Repository LiveData feeds the MediatorLiveData fields, whose callbacks adjust the
 * refreshing flag, the loading events and the empty and offline state; as with any
 * MediatorLiveData, these callbacks run only while the mediator is observed. Item clicks flow from
 * itemClickEvent into selectedItemLive, which removes the item and then emits an event to open it.
 * A private loading flag, changed only through setLoading, decides which loading event is emitted
 * and whether the repository is in selection mode.
 */
package com.belnoro.coreui.feed

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.coreui.R

class NewsFeedViewModel(
    private val repository: NewsFeedPresenter
) : ViewModel() {

    private val preferences = ComponentHolder.appComponent.preferenceRepository
    private val tracker: ScreenTracker = ScreenTracker("News Feed")

    val itemClickEvent = SingleEventLiveData<FeedItem>()
    val selectedItemEvent = SingleEventLiveData<Pair<String, Boolean>>()
    val selectedItemState = MediatorLiveData<Pair<String, Boolean>?>()
    val selectedItemLive = MediatorLiveData<FeedItem?>()
    val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
    val startLoadingEvent = SingleEventLiveData<Unit>()
    val stopLoadingEvent = SingleEventLiveData<Unit>()

    val itemActionEvent = SingleEventLiveData<FeedItem>()
    val deleteEvent = SingleEventLiveData<FeedItem>()

    val feedItems: LiveData<List<FeedItem>>
    val feedItemsState = MediatorLiveData<List<FeedItem>>()
    val offlineState = MediatorLiveData<Boolean>()
    val emptyState = MediatorLiveData<Boolean>()
    val loadingState = MutableLiveData<Boolean>()


    val refreshing = ObservableBoolean(false)
    val toolbarListener = ObservableField<Toolbar.OnMenuItemClickListener?>()

    val openWebViewEvent = SingleEventLiveData<FeedItem>()
    val openUrlEvent = SingleEventLiveData<String>()
    val localNotificationEvent = SingleEventLiveData<LocalNotificationItem>()

    private var loading = false

    init {

        feedItems = repository.data

        // Runs before the sources below are added, so any early notifyLoadingEvent call already
        // finds loading set to false.
        setLoading(false)
        loadingState.setValue(true)

        this.feedItemsState.addSource(feedItems) { items ->
            onFeedLoaded(items)
        }
        // offlineState follows repository.hasSelectedItems(): a true value sets it, and anything
        // else, null included, re-emits the current loading event.
        this.offlineState.addSource(repository.hasSelectedItems()) { offline ->
            onOfflineChanged(offline)
        }
        this.emptyState.addSource(repository.isEmpty()) { empty ->
            onEmptyChanged(empty)
        }
        this.selectedItemState.addSource(selectedItemEvent) { event ->
            onSelectionChanged(event)
        }

        tracker.trackScreen()

        toolbarListener.set(Toolbar.OnMenuItemClickListener { menuItem ->
            onMenuItemClicked(menuItem)
        })

        selectedItemLive.addSource(itemClickEvent.mapLiveData { it }) { item ->
            onItemSelected(item)
        }
    }

    private fun onFeedLoaded(items: List<FeedItem>?) {
        // Any emission from feedItems, even a null one, clears the refreshing flag that refresh()
        // set.
        refreshing.set(false)
    }

    private fun onOfflineChanged(offline: Boolean?) {
        if (offline == true) {
            offlineState.setValue(true)
        } else {
            notifyLoadingEvent()
        }
    }

    private fun onEmptyChanged(empty: Boolean?) {
        if (empty == true) {
            emptyState.setValue(true)
        } else {
            notifyLoadingEvent()
        }
    }

    private fun onSelectionChanged(selectedItem: Pair<String, Boolean>?) {
        repository.updateSelection(selectedItem)
    }

    private fun onMenuItemClicked(menuItem: MenuItem): Boolean {
        val menuItemId = menuItem.itemId
        if (menuItemId == R.id.action_edit) {
            startLoading()
        } else if (menuItemId == R.id.action_delete) {
            repository.clearSelection()
            stopLoading()
        } else if (menuItemId == R.id.action_share) {
            startLoading()
            // feedItems.value is null if the repository has not emitted yet, and that null is
            // passed on as it is.
            repository.setSelectedIds(feedItems.value)
        } else if (menuItemId == R.id.action_clear) {
            repository.deleteSelected()
            stopLoading()
        }
        // Returns true for every id, unknown ones included, so the toolbar treats every click as
        // handled.
        return true
    }

    private fun onItemSelected(newsFeedItem: FeedItem?) {
        // A null item falls back to an empty id, and the item is removed through deleteFeed before
        // it is opened.
        val id = newsFeedItem?.id ?: ""
        repository.deleteFeed(id)
        if (newsFeedItem is LocalNotificationItem) {
            localNotificationEvent.setValue(newsFeedItem)
        } else {
            openItem(newsFeedItem)
        }
    }

    private fun openItem(newsFeedItem: FeedItem?) {
        // An item with openInWebView set goes to openWebViewEvent; otherwise a non-empty url goes
        // to openUrlEvent, and a null item or a null or empty url emits nothing.
        if (newsFeedItem != null && newsFeedItem.openInWebView) {
            openWebViewEvent.setValue(newsFeedItem)
        } else {
            newsFeedItem?.url
                ?.takeIf { newsUrl -> !newsUrl.isEmpty() }
                ?.also { newsUrl ->
                    openUrlEvent.setValue(newsUrl)
                }
        }
    }

    private fun stopLoading() {
        setLoading(false)
    }

    private fun startLoading() {
        setLoading(true)
    }

    private fun notifyLoadingEvent() {
        // Re-emits the event that matches the stored flag without changing the flag, so observers
        // catch up after an empty or offline change.
        if (loading) {
            startLoadingEvent.emitUnit()
        } else {
            stopLoadingEvent.emitUnit()
        }
    }

    /**
     * Example: startLoading sets loading to true, emits startLoadingEvent, sets loadingState to
     * false and turns selection mode on; stopLoading reverses all four.
     */
    private fun setLoading(loading: Boolean) {
        this.loading = loading
        if (loading) {
            startLoadingEvent.emitUnit()
        } else {
            stopLoadingEvent.emitUnit()
        }
        loadingState.setValue(!loading)
        repository.setSelectionMode(loading)
    }

    private fun refresh() {
        // The flag stays true until feedItems next emits and onFeedLoaded clears it.
        refreshing.set(true)
        repository.retry()
    }

    fun onRetryClicked(forceUpdate: Boolean?) {
        // Only an explicit true resets preferences and clears the pending item; false or null does
        // nothing.
        if (forceUpdate == true) {
            preferences.reset()
            repository.clearPendingItem()
        }
    }

    fun onFeedItemClicked(newsFeedItem: FeedItem?) {
        // A logged-in user has the item removed at once; otherwise the item is sent on deleteEvent
        // and kept as the pending item.
        if (preferences.isLoggedIn()) {
            repository.removeItem(newsFeedItem)
        } else {
            deleteEvent.setValue(newsFeedItem)
            repository.setPendingItem(newsFeedItem)
        }
    }

    fun onSwipeRefresh(requestRefresh: Boolean?) {
        requestRefresh
            .takeIf {
                // Only true reaches repository.refresh(); takeIf turns null and false into null,
                // so the also block is skipped.
                it == true
            }
            ?.also {
                repository.refresh()
            }
    }
}
