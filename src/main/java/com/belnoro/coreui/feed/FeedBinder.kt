/*
 * Connects a feed screen's data-binding layout, an activity-scoped NewsFeedViewModel and a
 * navigator, then routes the view model's LiveData streams to the NewsFeedView or the navigator.
 * Construction resolves the config and view model through the adapter field and attaches the view
 * model to the layout. bindTo must then be called with a lifecycle owner before any stream is
 * delivered. The navigator reports refresh and load changes back into the view model through two
 * lambdas.
 */
package com.belnoro.coreui.feed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.feed.FeedItem
import com.belnoro.core.model.feed.LocalNotificationItem
import com.belnoro.coreui.binding2.OptionListBinding
import com.belnoro.coreui.di.ComponentLocator

internal class FeedBinder(binding: OptionListBinding,
                          fragment: Fragment,
                          activity: FragmentActivity) : LifecycleBinder {
    val config: NewsFeedPresenter by lazy { ComponentLocator.component.feedPresenter }
    /**
     * The provider is scoped to the activity, so its fragments share one instance; the factory
     * runs only when the store holds none yet, and the cast holds because only NewsFeedViewModel
     * is requested.
     */
    private val viewModel: NewsFeedViewModel by lazy { ViewModelProvider(activity, object: ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewsFeedViewModel(config) as T
        }}).get(NewsFeedViewModel::class.java)
    }

    /**
     * Reading viewModel here forces both lazy properties during construction, before the init
     * block sets binding.viewModel.
     */
    private val adapter: NewsFeedCallbacks = NewsFeedView(binding, viewModel)

    init {
        binding.viewModel = viewModel
    }

    private val presenter: NewsFeedNavigator = NewsFeedNavigatorImpl(activity, fragment, ComponentHolder.appComponent.deepLinkRouter, { refresh -> applyRefreshing(refresh) }, { load -> applyLoading(load) })

    private fun applyLoading(load: Boolean) {
        viewModel.onRetryClicked(load)
    }

    private fun applyRefreshing(refresh: Boolean) {
        viewModel.onSwipeRefresh(refresh)
    }

    private fun onStateUpdated() {

    }

    /**
     * Each call adds a fresh set of observers, so it should run once per owner; they are removed
     * when the owner's lifecycle ends.
     */
    override fun bindTo(owner: LifecycleOwner) {
        viewModel.feedItems.observe(owner, Observer<List<FeedItem>> {
            adapter.onItemsLoaded(it)
        })
        viewModel.selectedItemLive.observe(owner, Observer {
            onStateUpdated()
        })
        viewModel.localNotificationEvent.observe(owner, Observer<LocalNotificationItem?>{
            // The !! throws if a null value is posted to this stream, and the same holds for the
            // next two.
            presenter.openNotification(it!!)
        })
        viewModel.openWebViewEvent.observe(owner, Observer<FeedItem?>{
            presenter.openFeedItem(it!!)
        })
        viewModel.openUrlEvent.observe(owner, Observer<String?>{
            presenter.openUrl(it!!)
        })
        viewModel.feedItemsState.observe(owner, Observer<List<FeedItem>> {
            onStateUpdated()
        })
        viewModel.itemActionEvent.observe(owner, Observer<FeedItem>{
            viewModel.onFeedItemClicked(it)
        })
        viewModel.deleteEvent.observe(owner, Observer<FeedItem>{
            // Only the dialog is shown here; the item carried by the event is not passed on.
            presenter.showConfirmDialog()
        })
        viewModel.startLoadingEvent.observe(owner, Observer<Unit>{
            adapter.onRetry()
        })
        viewModel.stopLoadingEvent.observe(owner, Observer<Unit>{
            adapter.onRefresh()
        })
        viewModel.emptyState.observe(owner, Observer<Boolean> {
            adapter.onClearSelection()
        })
        viewModel.offlineState.observe(owner, Observer<Boolean> {
            adapter.onDeleteSelected()
        })
        viewModel.selectedItemState.observe(owner, Observer<Pair<String, Boolean>?> {
            onStateUpdated()
        })
        viewModel.loadingState.observe(owner, Observer<Boolean> {
            adapter.onSelectionChanged(it)
        })
    }
}
