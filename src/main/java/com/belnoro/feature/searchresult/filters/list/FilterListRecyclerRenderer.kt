/*
 * Installs the toolbar as the action bar with an up arrow and sets up a vertical RecyclerView
 * whose FilterListAdapter reports taps to clickListener. render replaces the adapter's items.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.binding.FilterListBinding2

class FilterListRecyclerRenderer(activity: AppCompatActivity, private val binding: FilterListBinding2, private val clickListener:(FilterListItem) -> Unit) : FilterListRenderer {

    init {
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar!!
            .apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        binding.list
            .apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = FilterListAdapter(clickListener)
            }
    }

    /**
     * A null list clears the adapter by passing an empty list, and the cast relies on the adapter
     * set in init.
     */
    override fun render(items: List<FilterListItem>?) {
        (binding.list.adapter as FilterListAdapter).setItems(items ?: emptyList())
    }
}
