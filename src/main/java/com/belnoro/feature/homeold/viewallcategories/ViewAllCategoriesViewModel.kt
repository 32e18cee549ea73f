/*
 * Serves a paged list of categories for one product type and reports category clicks. A shared
 * paged flow loads each page from the repository with retries and keeps the latest list state.
 * Clicks, reloads and next-page requests all read that cached state. Product selection is tracked
 * once, when the view model is created.
 */
package com.belnoro.feature.homeold.viewallcategories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.coreui.p.adapter.ClickEvent
import com.belnoro.coreui.pagination.PagedListData
import com.belnoro.coreui.pagination.impl.PageLoader
import com.belnoro.coreui.pagination.pagedFlow
import com.belnoro.feature.categories.CategoryClickEvent
import com.belnoro.feature.categories.CategoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

class ViewAllCategoriesViewModel(
    private val type: CategoryType,
    private val resourceService: ResourceProvider,
    private val tracker: ProductTracker,
    val title: String,
    val repo: ViewAllCategoriesRepository,
): ViewModel() {

    private val _events = EventFlow<CategoryClickEvent>()
    val events: Flow<CategoryClickEvent> get() = _events

    private val product = AnalyticsEvent.Product.fromCode(repo.homeLayoutProductType.type)

    /**
     * Loading starts with the first collector and keeps one replayed state. Until then, the
     * methods that read the replay cache do nothing.
     */
    private val _items = pagedFlow(viewModelScope) { page ->
        PageLoader(
            flow {
                emit(
                    repo.categories(
                        page = page
                    )
                )
            }
        ).retryingFlow()
    }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    val items: Flow<PagedListData<CategoryItem>> get() = _items

    init {
        tracker.trackProductSelected(product)
    }

    fun clickItem(event: ClickEvent<CategoryItem>){
        // A click that arrives before any list is cached is dropped.
        val list = _items.replayCache.firstOrNull()?.list ?: return
        // This is -1 when no loaded item has a matching id, so 0 is tracked. Otherwise the tracked
        // position is 1-based: index 2 is tracked as 3.
        val position = list.indexOfFirst {
            (it.src as? RichResult.Success<CategoryItem>)?.data?.id == event.src.id
        }
        _events.emit(CategoryClickEvent(event.view, event.src.copy(position = position)))
        tracker.trackCategoryClick(product, event.src.title, event.src.id, position + 1)
    }


    fun reload(position: Int){
        _items.replayCache.lastOrNull()?.reloadPage(position)
    }

    fun requestNextPage(list: List<Enumerated<RichResult<CategoryItem>>>, lastVisibleItemPosition: Int, threshold: Int) {
        if (lastVisibleItemPosition < 0) return
        // The identity check skips lists from older emissions.
        _items.replayCache.lastOrNull()?.takeIf { it.list === list }?.notifyVisibleItemsChanged(lastVisibleItemPosition, threshold)
    }
}
