/*
 * Wires the category screen's layout. It gives the deal list equal offset and spacing, a divider
 * and a vertical layout, backed by an adapter that receives the view model. It makes the toolbar
 * the activity's action bar with an up arrow. Deal lists and the loading state are then forwarded
 * to that adapter.
 */
package com.belnoro.market.feature.dealcategory

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.market.MarketDimen
import com.belnoro.market.MarketDrawables
import com.belnoro.market.binding.DealCategoryBinding
import com.belnoro.market.feature.dealslist.DealsCardItem
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class DealCategoryViewBinder(
    private val viewModel: DealCategoryViewModel,
    private val activity: AppCompatActivity,
    private val binding: DealCategoryBinding) : DealCategoryView {
    /**
     * The adapter receives the view model and is attached to the list in init.
     */
    private val adapter = DealCategoryAdapter(viewModel)

    init {
        with(binding.dealList) {
            // One spacing value feeds both the offset and the spacing decorations, so edge and
            // between-item gaps stay equal.
            val space = context.resources.getDimensionPixelOffset(MarketDimen.LIST_SPACING)
            addItemDecoration(OffsetItemDecoration(space))
            addItemDecoration(SpacingItemDecoration(space))
            addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(context, MarketDrawables.DIVIDER)))
            adapter = this@DealCategoryViewBinder.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        setupToolbar()
    }

    private fun setupToolbar() {
        val toolbar: Toolbar = binding.toolbar
        configureActionBar(toolbar)
    }

    private fun configureActionBar(toolbar: Toolbar) {
        // The toolbar must be set as the support action bar before supportActionBar can be
        // configured.
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun showDeals(deals: List<DealsCardItem>?) {
        // A null list is ignored, so the adapter keeps showing the previous items.
        deals?.let {
            adapter.setDeals(it)
        }
    }

    override fun showLoading(show: Boolean?) {
        // Loading drives the adapter's footer; null counts as not loading and hides it.
        adapter.setShowFooter(show?:false)
    }
}
