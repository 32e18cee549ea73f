/*
 * RecyclerView adapter for the horizontal list. It shows at most eight category cards and, when
 * more items exist, a ninth view-all card. Category cards report clicks through
 * onItemClickListener, looked up at click time, while the view-all card uses the listener passed
 * to the constructor.
 */
package com.belnoro.homelayout.sections.dealcategories.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.AbstractDealCategoryItemBinding
import com.belnoro.homelayout.databinding.ImageLabelCardBinding
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem

class DealCategoriesAdapter(val viewAllClickListener: View.OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when a card is clicked, not when it is bound, so reassigning it also changes already
     * bound cards.
     */
    var onItemClickListener: ((DealCategoriesSectionItem) -> Unit)? = null
    private var items = listOf<DealCategoriesSectionItem>()
    private var isEnabled = true

    // At most eight items are shown, followed by a single "view all" card
    override fun getItemCount(): Int = if (items.size > 8) 9 else items.size

    /**
     * Replaces the whole list and redraws every row without diffing.
     */
    fun setItems(items: List<DealCategoriesSectionItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view-all holder has no per-position data, because its click handler is set once in
        // its init.
        if (holder is ItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a category card, and any other type is the view-all card.
        return if (viewType == 0) {
            ItemViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.deal_category_item, parent, false)
            )
        } else {
            ViewAllViewHolder(
                LayoutInflater.from(parent.context).inflate(LayoutIds.view_all, parent, false)
            )
        }
    }

    /**
     * Position 8 exists only when getItemCount returns 9. For example, with 10 items, positions 0
     * to 7 are cards, 8 is view-all, and the last two items are not shown.
     */
    override fun getItemViewType(position: Int): Int = if (position == 8) 1 else 0

    inner class ViewAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ImageLabelCardBinding = DataBindingUtil.bind(itemView)!!

        init {
            binding.setClickHandler(viewAllClickListener)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: AbstractDealCategoryItemBinding = DataBindingUtil.bind(itemView)!!

        fun bind(item: DealCategoriesSectionItem) {
            binding.setItem(item)
            binding.setClickHandler(View.OnClickListener {
                onItemClickListener?.invoke(item)
            })
        }
    }
}
