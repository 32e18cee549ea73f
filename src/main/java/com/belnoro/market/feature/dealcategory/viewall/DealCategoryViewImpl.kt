/*
 * Screen view for the category list. The constructor gives the RecyclerView offset, spacing and
 * divider decorations, a vertical linear layout and the adapter. It also installs the toolbar as
 * action bar with the up arrow. showCategories passes each new list straight to the adapter.
 */
package com.belnoro.market.feature.dealcategory.viewall

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import com.belnoro.market.MarketDimen
import com.belnoro.market.MarketDrawables
import com.belnoro.market.binding.ToolbarListBinding
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

internal class DealCategoryViewImpl(
    private val activity: AppCompatActivity,
    private val binding: ToolbarListBinding,
    private val router: DealCategoriesRouter
) : DealCategoryView {
    private val adapter = DealCategoryAdapter(router)

    init {
        val listView = binding.itemList
        // One pixel value, listSpacing truncated to whole pixels, feeds both the offset and the
        // spacing decorations.
        val dimen = listView.context.resources.getDimensionPixelOffset(MarketDimen.listSpacing)
        listView.addItemDecoration(OffsetItemDecoration(dimen))
        listView.addItemDecoration(SpacingItemDecoration(dimen))
        listView.addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(listView.context, MarketDrawables.listDivider)))
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(listView.context, LinearLayoutManager.VERTICAL, false)

        activity.setSupportActionBar(binding.toolbar)
        // Clicks on this arrow reach DealCategoryViewAllActivity.onOptionsItemSelected as
        // android.R.id.home.
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun showCategories(categories: List<DealCategoriesSectionItem>) =
        adapter.setItems(categories)
}
