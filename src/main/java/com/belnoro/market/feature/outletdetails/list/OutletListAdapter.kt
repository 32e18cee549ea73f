/*
 * Feeds a RecyclerView with outlet rows plus at most one footer row, which shows either a loading
 * indicator or a retry control. The three setters replace the shared items, loading and error
 * state and redraw the whole list. getItemCount, getItemViewType and getItemId all derive the
 * footer from that same state, so the footer always sits at the last position. Row clicks pass the
 * bound item to viewModel.onItemClick, and footer clicks emit on viewModel.retrySignal.
 */
package com.belnoro.market.feature.outletdetails.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.emitUnit
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.OutletDetailsBinding
import com.belnoro.market.binding.ViewClickBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsItem

class OutletListAdapter(private val viewModel: OutletListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * The constants only need to differ from each other; getItemId compares against TYPE_ITEM
         * to decide whether a position indexes into items.
         */
        private const val TYPE_ITEM = 10
        private const val TYPE_LOADING = 20
        private const val TYPE_RETRY = 30
    }

    private var items: List<OutletDetailsItem> = emptyList()
    /**
     * loading and error each add the one footer position; when both are true the footer is the
     * retry row, because getItemViewType checks error first.
     */
    private var loading = false
    private var error = false

    init {
        // Stable ids require a distinct id per row; outlet rows use their own id and the single
        // footer uses -10.
        setHasStableIds(true)
    }

    fun setLoading(isLoading: Boolean) {
        loading = isLoading
        // A full redraw is needed because toggling the flag can add or remove the footer position,
        // which changes the item count.
        notifyDataSetChanged()
    }

    fun setError(isError: Boolean) {
        error = isError
        notifyDataSetChanged()
    }

    fun setItems(items: List<OutletDetailsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val base = items.size
        // For example, 3 items with loading true give a count of 4, and position 3 is the footer.
        return if (loading || error) base + 1 else base
    }

    override fun getItemId(position: Int): Long = when (getItemViewType(position) == TYPE_ITEM) {
        // The !! operator throws if an outlet row's id is null.
        true -> items[position].id!!
        else -> -10L
    }

    override fun getItemViewType(position: Int): Int {
        // last comes from itemCount, so with neither flag set the last position is an ordinary
        // outlet row and falls through to TYPE_ITEM.
        val last = itemCount - 1
        return when {
            position != last -> TYPE_ITEM
            error -> TYPE_RETRY
            loading -> TYPE_LOADING
            else -> TYPE_ITEM
        }
    }

    /**
     * Each layout is inflated without attaching it to parent, because RecyclerView attaches the
     * holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_ITEM -> OutletViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(MarketLayouts.itemOutlet, parent, false))
        TYPE_LOADING -> LoadingViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(MarketLayouts.itemLoading, parent, false))
        TYPE_RETRY -> RetryViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(MarketLayouts.itemRetry, parent, false))
        else -> throw Exception("view type $viewType isn't supported")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The casts hold because onCreateViewHolder built the holder for this same view type.
            TYPE_ITEM -> (holder as OutletViewHolder).bind(items[position])
            TYPE_LOADING -> {}// nothing
            TYPE_RETRY -> (holder as RetryViewHolder).bind()
            else -> throw Exception("view type isn't supported")
        }
    }

    inner class OutletViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: OutletDetailsBinding
        init {
            // bind returns null if the inflated layout is not a data binding layout; !! turns that
            // into an exception when the holder is created.
            this.binding = DataBindingUtil.bind<OutletDetailsBinding>(itemView)!!
        }
        fun bind(item: OutletDetailsItem) {
            binding.item = item
            // A new listener is made on every bind so that it captures the item now shown, not the
            // item from an earlier use of a recycled holder.
            binding.clickListener = View.OnClickListener {
                viewModel.onItemClick.invoke(item)
            }
        }
    }

    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RetryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ViewClickBinding
        init {
            this.binding = DataBindingUtil.bind<ViewClickBinding>(itemView)!!
        }
        fun bind() {
            binding.clickListener = View.OnClickListener {
                // Only an event is emitted here; the footer stays until setError or setLoading
                // changes the flags.
                viewModel.retrySignal.emitUnit()
            }
        }
    }
}
