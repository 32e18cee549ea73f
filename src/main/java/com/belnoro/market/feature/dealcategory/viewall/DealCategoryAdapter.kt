/*
 * RecyclerView adapter for deal category rows. Each row is inflated through data binding and gets
 * a view holder that shares the one router. The adapter keeps its own list, which setItems
 * replaces wholesale.
 */
package com.belnoro.market.feature.dealcategory.viewall

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesRouter
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.DealCategoryItemBinding

internal class DealCategoryAdapter(private val router: DealCategoriesRouter) : RecyclerView.Adapter<DealCategoryViewHolder>() {
    private val items = mutableListOf<DealCategoriesSectionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealCategoryViewHolder =
        DealCategoryViewHolder(
            DataBindingUtil.inflate<DealCategoryItemBinding>(
                LayoutInflater.from(parent.context),
                MarketLayouts.dealCategoryItem,
                parent,
                false
            ),
            router
        )

    override fun onBindViewHolder(holder: DealCategoryViewHolder, position: Int) =
        holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * reach the adapter. notifyDataSetChanged then redraws every row without diffing.
     */
    fun setItems(items: List<DealCategoriesSectionItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
