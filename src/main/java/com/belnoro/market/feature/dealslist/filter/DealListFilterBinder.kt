/*
 * Connects the filter screen's FilterViewModel to its layout and reacts to its LiveData streams.
 * The binding gets the model at construction. Calling bindTo with a lifecycle owner starts the
 * observers: items go to the list view, and result filters end the screen through the navigator.
 * The count stream is observed, but its events are dropped.
 */
package com.belnoro.market.feature.dealslist.filter

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.common.filterNotNull
import com.belnoro.market.binding.DealsFilterBinding
import com.belnoro.market.feature.dealslist.list.DealListFilters
import javax.inject.Inject

class DealListFilterBinder @Inject constructor(
    bindings: DealsFilterBinding,
    private val viewModel: FilterViewModel,
    private val view: FilterListView,
    private val router: FilterResultNavigator
) : LifecycleBinder {

    init {
        bindings.filterModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        // filterNotNull keeps null emissions from reaching the view or the navigator.
        viewModel.items
            .filterNotNull()
            .observe(owner) { renderItems(it) }
        viewModel.resultFilters
            .filterNotNull()
            .observe(owner) { applyFilters(it) }
        viewModel.count.observe(owner) { onEvent(it) }
    }

    private fun renderItems(items: List<DealListFilterItem>?) {
        view.showItems(items)
    }

    private fun applyFilters(filters: DealListFilters) {
        router.finishWithResult(filters)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEvent(event: DealListFilterEvent) {
        handleEvent()
    }

    private fun handleEvent() {
        // events are not handled on this screen
    }
}
