package com.belnoro.homelayout.compactlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.LayoutIds
import com.belnoro.homelayout.databinding.HomeItemBinding
import com.belnoro.homelayout.databinding.ItemCardBinding

/**
 * Shows restaurant rows followed by at most one "load more" row, which always sits at index
 * items.size.
 */
class CompactListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing the list redraws every row, including the load-more row.
     */
    var items: List<CompactRestaurantsListSectionItem> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var itemClickListener: ((item: CompactRestaurantsListSectionItem, position: Int) -> Unit)? = null
    var onLoadMoreClick: (() -> Unit)? = {}
    var showLoadMore = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var totalCount = 0

    /**
     * A null count is stored as 0; the refresh is skipped when the list is empty because no
     * load-more row exists then.
     */
    fun setTotalCount(count: Int?) {
        totalCount = count ?: 0

        // refresh the load more item, which shows the total count.
        if (items.isNotEmpty()) notifyItemChanged(items.size)
    }

    /**
     * The load-more row appears only when it is enabled and the list is non-empty. For example, 5
     * items give 6 rows, and 0 items give 0 rows.
     */
    override fun getItemCount(): Int = if (showLoadMore && items.isNotEmpty()) items.size + 1 else items.size

    /**
     * Any position past the last restaurant is the load-more row.
     */
    override fun getItemViewType(position: Int): Int =
        if (position >= items.size && showLoadMore) TYPE_LOAD_MORE
        else TYPE_RESTAURANT

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when(getItemViewType(position)) {
            TYPE_RESTAURANT -> (holder as RestaurantViewHolder).bind(items[position])
            else -> Unit
        }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder =
        when(viewType) {
            TYPE_RESTAURANT -> RestaurantViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_compact_restaurant, parent, false))
            TYPE_LOAD_MORE -> LoadMoreViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_compact_restaurants_load_more, parent, false))
            else -> throw Exception("unsupported type")
        }

    inner class RestaurantViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<HomeItemBinding>(itemView)!!

        fun bind(item: CompactRestaurantsListSectionItem) = with(binding) {
            setItem(item)
            setClickListener {
                // adapterPosition is read when the click happens, so it reflects the row's current
                // position rather than its position at bind time.
                itemClickListener?.invoke(item, adapterPosition)
            }
        }
    }

    inner class LoadMoreViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val binding = DataBindingUtil.bind<ItemCardBinding>(itemView)!!
        init {
            binding.setOnClickListener{
                onLoadMoreClick?.invoke()
            }

            // The count is applied only here, when the holder is created; onBindViewHolder leaves
            // this row type untouched.
            binding.setCount(totalCount)
        }
    }

    companion object {
        const val TYPE_RESTAURANT = 10
        const val TYPE_LOAD_MORE = 20
    }
}
