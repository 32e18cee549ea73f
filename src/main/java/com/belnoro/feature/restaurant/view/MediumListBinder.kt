/*
 * Sets up a recycler view once at construction and then pushes restaurant items into it on each
 * render call. The init block gives the list a line divider, a vertical linear layout and an
 * adapter that holds the view model, and turns off nested scrolling.
 */
package com.belnoro.feature.restaurant.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.view.ViewCompat
import com.belnoro.R
import com.belnoro.binding.RecyclerBinding2
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListAdapter
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListViewModel
import ui.widget.recycler.item.decoration.DrawableDividerDecoration

class MediumListBinder(
    private val binding: RecyclerBinding2,
    private val viewModel: RestaurantMediumListViewModel
) : com.belnoro.feature.restaurant.view.MediumListRenderer {
    init {
        val context = binding.root.context
        with(binding.recyclerView) {
            val decor = DrawableDividerDecoration(
                ContextCompat.getDrawable(context, R.drawable.decor_line)
            )
            addItemDecoration(decor)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = RestaurantMediumListAdapter(viewModel)
        }
        // Turned off so the list does not take part in nested scrolling with an enclosing
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
    }

    override fun render(items: List<RestaurantMediumListItem>?) {
        // A null list is passed on as an empty one, so the adapter is always given a list.
        binding.recyclerView.adapter.let {
            (it as RestaurantMediumListAdapter).updateItems(items.orEmpty())
        }
    }
}
