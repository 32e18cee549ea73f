/*
 * Shows deal cards in a RecyclerView with room for one trailing extra row, either a retry footer
 * or a progress row. setDeals and setShowFooter replace state and redraw every row. Item count,
 * view type and stable id are all derived from that state. View holders forward deal clicks and
 * footer taps to DealCategoryViewModel.
 */
package com.belnoro.market.feature.dealcategory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.DealsListBinding
import com.belnoro.market.binding.ViewClickBinding
import com.belnoro.market.feature.dealslist.DealsCardItem

class DealCategoryAdapter(private val viewModel: DealCategoryViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var deals: List<DealsCardItem> = listOf()
    private var showProgress = false
    private var showFooter = false

    init {
        // Stable ids keep row views matched to deals across the full redraws; getItemId supplies
        // them.
        setHasStableIds(true)
    }

    fun setShowFooter(value: Boolean) {
        showFooter = value
        notifyDataSetChanged()
    }

    fun setDeals(value: List<DealsCardItem>) {
        deals = value
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // One extra row is added when either flag is set, so 5 deals with the footer shown give 6
        // rows.
        return deals.size + if (showProgress || showFooter) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final position can be a non-deal row, and the footer wins over progress when
        // both flags are set. With 5 deals and the footer shown, position 5 is VIEW_TYPE_FOOTER
        // and positions 0–4 are deals. If neither flag is set, the last row is an ordinary deal.
        val isLastItem = position == itemCount - 1
        return when {
            !isLastItem -> VIEW_TYPE_DEAL
            showFooter -> VIEW_TYPE_FOOTER
            showProgress -> VIEW_TYPE_PROGRESS
            else -> VIEW_TYPE_DEAL
        }
    }

    override fun getItemId(position: Int): Long {
        // Deal rows use the deal's own id and throw when it is null. The single extra row uses
        // DEFAULT_ID.
        return if (getItemViewType(position) == VIEW_TYPE_DEAL) {
            deals[position].id!!
        } else DEFAULT_ID
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_DEAL -> {
                holder as DealViewHolder
                holder.bind(deals[position])
            }
            VIEW_TYPE_FOOTER -> {
                holder as FooterViewHolder
                holder.bind()
            }
            else -> {
                throw Exception("view type isn't supported")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            VIEW_TYPE_DEAL -> {
                view = LayoutInflater.from(parent.context).inflate(MarketLayouts.deals_list, parent, false)
                DealViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                view = LayoutInflater.from(parent.context).inflate(MarketLayouts.progress_halved, parent, false)
                ProgressViewHolder(view)
            }
            VIEW_TYPE_FOOTER -> {
                view = LayoutInflater.from(parent.context).inflate(MarketLayouts.error_item, parent, false)
                FooterViewHolder(view)
            }
            else -> {
                throw Exception("view type $viewType isn't supported")
            }
        }
    }

    companion object {
        private const val DEFAULT_ID = -10L
        private const val VIEW_TYPE_DEAL = 10
        private const val VIEW_TYPE_PROGRESS = 20
        private const val VIEW_TYPE_FOOTER = 30
    }

    inner class DealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout must be a data-binding layout; otherwise bind returns null and the !! throws
         * when the holder is created.
         */
        private val binding = DataBindingUtil.bind<DealsListBinding>(itemView)!!

        fun bind(item: DealsCardItem) {
            binding.setDeals(item)

            binding.setClickListener(View.OnClickListener {
                viewModel.itemClickListener.invoke(item)
            })
        }
    }

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ViewClickBinding>(itemView)!!

        fun bind() {
            binding.clickListener = View.OnClickListener {
                viewModel.reloadDeals()
            }
        }
    }
}
