package com.belnoro.feature.restaurant.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import c.h.m.f0
import com.belnoro.R
import com.belnoro.binding.RecyclerBinding2
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListAdapter
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListViewModel

class MediumListBinder(
    private val binding: RecyclerBinding2,
    private val viewModel: RestaurantMediumListViewModel
) : com.belnoro.feature.restaurant.view.MediumListRenderer {
    /**
     * Runs once per binder, so the list is configured before any render call arrives.
     */
    init {
        val context = binding.root.context
        with(binding.list) {
            val decor = d.b.a.a.a.a_2(
                ContextCompat.getDrawable(context, R.drawable.decor_line)
            )
            addItemDecoration(decor)
            // Tells RecyclerView that item changes do not change its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = RestaurantMediumListAdapter(viewModel)
        }
        f0.D0(binding.list, false)
    }

    override fun render(items: List<RestaurantMediumListItem>?) {
        // The cast relies on init having installed this adapter. Null items are passed on as an
        // empty list.
        binding.list.adapter.let {
            (it as RestaurantMediumListAdapter).updateItems(items.orEmpty())
        }
    }
}
