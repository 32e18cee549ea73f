/*
 * Holds one category row: bind sets the item and a click listener that opens its detail through
 * the router.
 */
package com.belnoro.market.feature.dealcategory.viewall

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import com.belnoro.market.binding.DealCategoryItemBinding

internal class DealCategoryViewHolder(
    private val binding: DealCategoryItemBinding,
    private val router: DealCategoriesRouter
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: DealCategoriesSectionItem) {
        binding.sectionItem = category
        binding.clickListener = View.OnClickListener {
            router.openDealCategoryDetail(category)
        }
        // Applies the bindings now rather than on the next frame, so a recycled row never shows
        // the previous item.
        binding.executePendingBindings()
    }
}
