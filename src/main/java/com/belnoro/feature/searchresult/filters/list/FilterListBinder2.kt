/*
 * Links the location filter view model to the renderer and the router. It seeds the selection from
 * the passed items. Once bound to a lifecycle owner, it renders item updates and finishes the
 * screen with the current selection whenever that selection changes.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.FilterListBinding2
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.feature.searchresult.filters.list.injection.FilterListViewModel

class FilterListBinder2(
    private val viewModel: FilterLocationListViewModel,
    val view: FilterListRenderer,
    val router: FilterResultRouter,
    private val selectedItems: java.util.ArrayList<FilterListItem>?,
    binding: FilterListBinding2
) : LifecycleBinder {

  init {
    viewModel.updateSelection(selectedItems?.toSet())
    binding.setViewModel(viewModel)
  }

  /**
   * Exposes the view model's repository as list state for the screen binder.
   */
  fun getListState(): FilterListViewModel = viewModel.repository

  override fun bindTo(owner: LifecycleOwner) {
    owner.let {
      viewModel.items.observe(it, Observer { view.render(it) })
      viewModel.selectedItems
          .observe(it, Observer { router.returnSelectedItems(it, FilterListType.LOCATION) })
      viewModel.selectedItem.observe(it, Observer { reset() })
    }
  }

  private fun reset() {
  }
}
