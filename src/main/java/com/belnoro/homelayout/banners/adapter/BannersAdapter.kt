/*
 * Lists brand items in a RecyclerView, optionally followed by one "more" cell. Setting items or
 * showMore redraws the whole list. Item cells bind their brand and pass it to onItemClick, and the
 * more cell calls onMoreClick. Both callbacks are read at tap time, so they can be set after the
 * adapter is attached.
 */
package com.belnoro.homelayout.banners.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.AbstractPromoItemBinding
import com.belnoro.homelayout.databinding.ImageLabelBinding

class BannersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((item: BrandsSectionItem) -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null
    var items: List<BrandsSectionItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // a trailing "more" cell is added when there are items to show
    override fun getItemCount(): Int {
        // With showMore on, 3 items give 4 cells and position 3 is the more cell; an empty list
        // gives 0, so no lone more cell appears.
        return if (showMore && items.isNotEmpty()) items.size + 1 else items.size
    }

    var showMore: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two view types from getItemViewType are handled; any other throws.
        return when (viewType) {
            ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.brandItem, parent, false)
                ItemViewHolder(view)
            }

            MORE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.brandMore, parent, false)
                MoreViewHolder(view)
            }
            else -> throw Exception("unsupported type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last item is the more cell while showMore is on.
        return if (position >= items.size && showMore) MORE else ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The more cell needs no per-position binding, since its click handler is set once in its
        // init.
        if (getItemViewType(position) == ITEM) (holder as ItemViewHolder).bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){

        private val binding: AbstractPromoItemBinding =
            DataBindingUtil.bind<ViewDataBinding>(itemView)!! as AbstractPromoItemBinding

        fun bind(item: BrandsSectionItem) {
            binding.setPromoItem(item)
            // The logo's words are in its picture: the brand's name labels it.
            itemView.contentDescription = item.title
            // The handler is replaced on each bind, so a recycled cell reports the brand it now
            // shows.
            binding.setClickHandler { onItemClick?.invoke(item)}
        }
    }

    inner class MoreViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding: ImageLabelBinding =
            DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ImageLabelBinding


        init {
            binding.setClickHandler({ onMoreClick?.invoke() })
        }
    }

    private companion object {
        /**
         * Distinct view type ids for brand cells and the more cell.
         */
        const val ITEM = 10
        const val MORE = 20
    }
}
