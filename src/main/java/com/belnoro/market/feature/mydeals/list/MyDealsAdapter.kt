package com.belnoro.market.feature.mydeals.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.emitUnit
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.MyDealsItemBinding
import com.belnoro.market.binding.MyDealsItemBinding2
import com.belnoro.market.binding.MyDealsListBinding
import com.belnoro.market.binding.ViewClickBinding

/**
 * Shows one row per item, plus one trailing row while loading more or showing an error.
 */
class MyDealsAdapter(val viewModel: MyDealsViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids require getItemId to stay unique and fixed for each data item.
        setHasStableIds(true)
    }

    private var items: List<MyDealsItem> = listOf()
    private var loadingMore = false
    private var showError = false


    fun setShowError(value: Boolean) {
        showError = value
        notifyDataSetChanged()
    }

    fun setItems(items: List<MyDealsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setLoadingMore(value: Boolean) {
        this.loadingMore = value
        notifyDataSetChanged()
    }

    /**
     * Example: 5 items while loading gives 6 rows, the last one being the loading row.
     */
    override fun getItemCount(): Int = items.size.run {
        when {
            loadingMore || showError -> this + 1
            else -> this
        }

    }

    /**
     * Rows that are not data rows share the fixed id -10.
     */
    override fun getItemId(position: Int): Long {
        return if (getItemViewType(position) == TYPE_UPCOMING || getItemViewType(position) == TYPE_HISTORY ||
            getItemViewType(
                position
            ) == TYPE_SECTION
        ) items[position].id else -10L
    }

    override fun getItemViewType(position: Int): Int {
        // showError is checked first, so it wins over loading and item types at every position.
        return when {
            showError -> TYPE_FOOTER
            // The only position past the items is the extra row, so items[position] below is
            // always in range.
            loadingMore && position == items.size -> TYPE_LOADING
            items[position].type == ListItemType.UPCOMING -> TYPE_UPCOMING
            items[position].type == ListItemType.HISTORY -> TYPE_HISTORY
            items[position].type == ListItemType.SECTION -> TYPE_SECTION
            else -> throw Exception("invalid item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts require UPCOMING and HISTORY items to be MyDealsDealItem and SECTION items
            // to be MyDealsSectionItem.
            TYPE_UPCOMING -> (holder as DealViewHolder).bind(items[position] as MyDealsDealItem)
            TYPE_HISTORY -> (holder as HistoryDealViewHolder).bind(items[position] as MyDealsDealItem)
            TYPE_SECTION -> (holder as SectionViewHolder).bind(items[position] as MyDealsSectionItem)
            TYPE_FOOTER -> (holder as FooterViewHolder).bindActions()
            // The loading row has nothing to bind.
            TYPE_LOADING -> Unit
            else -> throw Exception("router type isn't supported")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_UPCOMING -> DealViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(MarketLayouts.itemMyDealsUpcoming, parent, false)
            )
            TYPE_HISTORY -> HistoryDealViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(MarketLayouts.itemMyDealsHistory, parent, false)
            )
            TYPE_SECTION -> SectionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(MarketLayouts.itemMyDealsSection, parent, false)
            )
            TYPE_FOOTER -> FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(MarketLayouts.itemMyDealsError, parent, false)
            )
            TYPE_LOADING -> ProgressViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(MarketLayouts.itemMyDealsLoading, parent, false)
            )
            else -> throw Exception("router type $viewType isn't supported")
        }

    inner class DealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws if the inflated layout is not a MyDealsItemBinding2 data binding layout.
         */
        private val binding = DataBindingUtil.bind<MyDealsItemBinding2>(itemView)!!


        internal fun bind(item: MyDealsDealItem) {
            binding.setDealItem(item)
            // Rebound on every bind so a recycled view reports its current item.
            binding.setClickListener {
                viewModel.itemClickHandler(item)
            }
        }
    }

    inner class HistoryDealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<MyDealsItemBinding>(itemView)!!

        fun bind(item: MyDealsDealItem) {
            binding.setItemViewModel(item)
            binding.setClickHandler { viewModel.itemClickHandler(item) }
        }
    }

    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<MyDealsListBinding>(itemView)!!

        internal fun bind(item: MyDealsSectionItem) {
            binding.setViewModel(item)
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ViewClickBinding>(itemView)!!

        fun bindActions() {
            // Retry from the error row goes through the view model's refreshEvent.
            binding.setClickListener { viewModel.refreshEvent.emitUnit() }
        }
    }

    companion object {
        const val TYPE_UPCOMING = 10
        const val TYPE_HISTORY = 20
        const val TYPE_SECTION = 50
        const val TYPE_LOADING = 100
        const val TYPE_FOOTER = 200
    }
}
