/*
 * Sets up the recycler view as a three-column grid and shows items through its adapter, turning a
 * null list into an empty one.
 */
package com.belnoro.app.switchmaps

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.belnoro.binding.RecyclerBinding

class GridSortListBinder(
    private val binding: RecyclerBinding
) : GridSortListView {

    /**
     * Number of columns in the grid layout.
     */
    private val spanCount = 3

    init {
        binding.recyclerView.apply {
            // The click handler is read once here, so the binding's view model has to be set
            // before this binder is built.
            this.setAdapter(GridSortItemListAdapter(binding.viewModel?.itemClickHandler))
            this.setLayoutManager(GridLayoutManager(context, spanCount))
            // Tells RecyclerView that its size does not change with adapter content.
            this.setHasFixedSize(true)
        }
        binding.recyclerView.let { ViewCompat.setNestedScrollingEnabled(it, false) }
    }

    // MARK: - GridSortListView

    override fun showItems(items: List<GridSortItem>?) {
        (binding.recyclerView.adapter as GridSortItemListAdapter).setItems(items ?: listOf())
    }
}
