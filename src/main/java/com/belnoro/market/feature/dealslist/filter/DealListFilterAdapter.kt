/*
 * Shows the deal filter list in a RecyclerView with two row kinds: section header rows and
 * merchant rows with a check state. Callers assign the whole items list, which redraws every row,
 * and set the two callbacks to hear clicks. Each item's ItemType maps to a private view type code,
 * and that code picks both the layout to inflate and the holder that binds it. The adapter never
 * changes items itself. A merchant click only reports the wanted new check state, so the change
 * shows only after the caller assigns an updated list.
 */
package com.belnoro.market.feature.dealslist.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketStrings
import com.belnoro.market.binding.DealFilterItemBinding
import com.belnoro.market.binding.FilterTextBaseBinding

internal class DealListFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row rebinds even when only
     * one item changed.
     */
    internal var items: List<DealListFilterItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives the clicked merchant and the negation of its current checked flag; for example,
     * checked=false is reported as true.
     */
    internal var onMerchantCheck: ((DealListFilterItem.Merchant, Boolean) -> Unit)? = null
    internal var onSectionClick: ((DealListFilterItem.Section) -> Unit)? = null

    init {
        // Stable ids come from item.id, so ids must be unique across the whole list, with sections
        // and merchants counted together.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            DealListFilterItem.ItemType.SECTION -> SECTION
            DealListFilterItem.ItemType.MERCHANT -> MERCHANT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type decides both the holder cast and the item cast, so an item whose type does
        // not match its holder would throw ClassCastException.
        when (getItemViewType(position)) {
            SECTION -> (holder as SectionViewHolder).bind(items[position] as DealListFilterItem.Section)
            MERCHANT -> (holder as MerchantViewHolder).bind(items[position] as DealListFilterItem.Merchant)
            else -> throw Exception("router type isn't supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SECTION -> {
                val layout = MarketLayouts.filter_text_base
                val view = LayoutInflater.from(parent.context)
                    .inflate(layout, parent, false)
                SectionViewHolder(view)
            }
            MERCHANT -> {
                val layout = MarketLayouts.deal_filter_item
                val view = LayoutInflater.from(parent.context)
                    .inflate(layout, parent, false)
                MerchantViewHolder(view)
            }
            else -> throw Exception("router type $viewType isn't supported")
        }
    }

    inner class SectionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The non-null assertion throws if the inflated layout has no data binding.
         */
        private val binding = DataBindingUtil.bind<FilterTextBaseBinding>(itemView)!!

        fun bind(item: DealListFilterItem.Section) {
            binding.setItem(item)
            // When showSelectAll is true the row shows the select_all string; when false it shows
            // deselect_all.
            binding.titleText.text = itemView.context.getString(
                if (item.showSelectAll) MarketStrings.select_all else MarketStrings.deselect_all
            )
            binding.setClickListener(View.OnClickListener { handleClick(this@DealListFilterAdapter, item, it) })
        }

        private fun handleClick(adapter: DealListFilterAdapter, item: DealListFilterItem.Section, view: View) {
            adapter.onSectionClick?.invoke(item)
        }
    }

    inner class MerchantViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<DealFilterItemBinding>(itemView)!!

        fun bind(item: DealListFilterItem.Merchant) {
            binding.setFilterItem(item)
            binding.setClickListener(
                View.OnClickListener { handleClick(this@DealListFilterAdapter, item, it) })
        }

        private fun handleClick(adapter: DealListFilterAdapter, item: DealListFilterItem.Merchant, view: View) {
            adapter.onMerchantCheck?.invoke(item, !item.checked)
        }
    }

    companion object {
        private const val SECTION = 10
        private const val MERCHANT = 20
    }
}
