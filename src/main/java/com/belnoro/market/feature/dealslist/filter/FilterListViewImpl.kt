/*
 * Builds the filter screen's toolbar and list. It forwards merchant checks and section clicks from
 * the adapter to FilterViewModel, and showItems swaps in the rows to render.
 */
package com.belnoro.market.feature.dealslist.filter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.market.binding.DealsFilterBinding

class FilterListViewImpl(activity: AppCompatActivity,
                         bindings: DealsFilterBinding,
                         viewModel: FilterViewModel) : FilterListView {

    private val adapter = DealListFilterAdapter()

    init {
        activity.setSupportActionBar(bindings.toolbar)
        // The !! relies on the setSupportActionBar call just above having installed the toolbar as
        // the action bar.
        activity.supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        bindings.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@FilterListViewImpl.adapter
        }

        adapter.onMerchantCheck = { item, checked -> viewModel.onMerchantChecked(item, checked) }
        adapter.onSectionClick = { viewModel.onSectionClicked(it) }
    }

    override fun showItems(items: List<DealListFilterItem>?) {
        // A null list clears the rows rather than keeping the old ones.
        adapter.items = items ?: listOf()
    }
}
