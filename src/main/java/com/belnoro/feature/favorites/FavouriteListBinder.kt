/*
 * Sets up the favourites RecyclerView once, at construction, as a vertical list with line
 * dividers, spacing and the default item animator. It then passes each new list to a
 * FavouritesAdapter that shares the same view model.
 */
package com.belnoro.feature.favorites

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.R
import com.belnoro.binding.CoordinatorRecyclerBinding
import com.belnoro.coreui.common.extensions.addGridSpacing
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import ui.widget.recycler.item.decoration.DrawableDividerDecoration

class FavouriteListBinder(binding: CoordinatorRecyclerBinding, viewModel: FavoritesViewModel) {
    private val adapter = FavouritesAdapter(viewModel)

    init {
        val context = binding.root.context
        val recyclerView = binding.recyclerView
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.decor_line)
        recyclerView.addItemDecoration(DrawableDividerDecoration(dividerDrawable))
        // Fixed size tells RecyclerView that changes to the items never change its own size, so it
        // can skip relayout of its parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addGridSpacing(R.id.foreground_view, R.id.view_background)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }

    fun showFavourites(list: List<RestaurantMediumListItem>?) {
        // A null list clears all rows, because orEmpty turns it into an empty list.
        adapter.setItems(list.orEmpty())
    }
}
