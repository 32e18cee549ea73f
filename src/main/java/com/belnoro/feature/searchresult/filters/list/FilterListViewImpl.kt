/*
 * Sets up the filter screen's toolbar as the action bar with an up arrow, and a linear list backed
 * by FilterListAdapter. After that it updates the adapter's items and swaps the toolbar menu when
 * asked.
 */
package com.belnoro.feature.searchresult.filters.list

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.R
import com.belnoro.binding.FilterListBinding

class FilterListViewImpl(activity: AppCompatActivity,
                         private val binding: FilterListBinding,
                         private val clickListener: (FilterListItem) -> Unit) :
    FilterListView {

    init {

        val toolbar = binding.toolbar
        toolbar.inflateMenu(R.menu.menu_filter_list_reset)
        activity.invalidateOptionsMenu()
        activity.setSupportActionBar(toolbar)
        // Non-null here because setSupportActionBar was just called.
        val actionBar = activity.supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)

        val recyclerView = binding.list
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = FilterListAdapter(clickListener)
    }

    override fun showItems(items: List<FilterListItem>?) {
        val recyclerView = binding.list
        (recyclerView.adapter as FilterListAdapter).setItems(items.orEmpty())
    }

    override fun showMenu(menuResId: Int) {
        // Clearing first stops the new menu's items from being added next to the old ones.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(menuResId)
    }

}
