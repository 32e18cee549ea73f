/*
 * Connects a FilterCuisineListViewModel to the screen. Construction seeds the view model with the
 * incoming selection and attaches it to the data binding. bindTo then registers LiveData observers
 * that forward items and the menu to the view and any selection to the router.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FilterListBinding
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.searchresult.filters.list.injection.FilterListViewModel

class FilterListBinder(
    private val viewModel: FilterCuisineListViewModel,
    val view: FilterListView,
    val router: FilterResultRouter,
    private val items: ArrayList<FilterListItem>?,
    binding: FilterListBinding
) : LifecycleBinder {

    init {
        // A null list passes null to updateSelection, and duplicate items collapse in the set.
        viewModel.updateSelection(items?.toSet())
        binding.setViewModel(viewModel)
    }

    val filterState: FilterListViewModel
        get() = viewModel.repository

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.items.observe(owner, Observer { items ->
            view.showItems(items)
        })
        viewModel.menuResId.observe(owner, Observer { menuResId ->
            view.showMenu(menuResId)
        })
        // Every emitted selection is returned tagged as FilterListType.CUISINE.
        viewModel.selectedItems.observe(owner, Observer { selectedItems ->
            router.returnSelectedItems(selectedItems, FilterListType.CUISINE)
        })

        // The empty handler still counts as an observer, so this LiveData stays active while the
        // owner is started.
        viewModel.selectedItem.observe(owner, Observer { noop() })
    }

    private fun noop() {}
}
