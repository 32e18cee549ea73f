/*
 * Renders a paged list in which each row is an Enumerated RichResult: loading rows show a loading
 * stub, failure rows a retry stub, and success rows a holder made by the subclass. getItemViewType
 * picks the view type, onCreateViewHolder builds the matching holder, and SuccessViewHolder
 * unwraps the data before passing it to the subclass holder. Diffing goes through a
 * PageDiffCallback built from the data-level callback. The companion builds a scroll listener that
 * reports the current list with the first and last visible positions.
 */
package com.belnoro.coreui.pagination.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.model.Enumerated
import com.belnoro.core.model.RichResult
import com.belnoro.coreui.p.adapter.BaseListAdapter
import com.belnoro.coreui.p.adapter.BaseViewHolder
import com.belnoro.coreui.p.adapter.BindingViewHolder
import com.belnoro.coreui.common.adapter.bindNothing
import com.belnoro.coreui.databinding.ItemStubFailureBinding
import com.belnoro.coreui.binding2.LoadingBinding

/**
 * Wraps a data-level holder for enumerated rows; it is built only for success view types, so the
 * cast in bind depends on getItemViewType.
 */
private class SuccessViewHolder<T : Any>(
    private val delegate: BaseViewHolder<T>,
    itemView: View
) : BaseViewHolder<Enumerated<RichResult<T>>>(itemView) {
    override fun bind(item: Enumerated<RichResult<T>>) {
        val data = (item.src as RichResult.Success<T>).data
        delegate.bind(data)
    }
}

@Suppress("SpellCheckingInspection")
abstract class PaginationAdapter<T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val onReloadPage: (Int) -> Unit
) : BaseListAdapter<Enumerated<RichResult<T>>>(PageDiffCallback(diffUtil)) {

    // -100 is the loading stub view type, -101 the failure stub view type
    override fun getItemViewType(position: Int) = when (val it = getItem(position).src) {
        is RichResult.Loading -> -100
        is RichResult.Failure -> -101
        is RichResult.Success -> dataViewType(it.data)
    }

    /**
     * Negative values -100 and -101 are matched first, so every other view type, including
     * dataViewType results, goes to createItemHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Enumerated<RichResult<T>>> = when (viewType) {
        -100 -> LoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // The loading stub needs no callback and binds nothing.
                BindingViewHolder(it, { }, ::bindNothing)
            }
        -101 -> ItemStubFailureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                // The retry button passes the row's i from bindEnumerated, so onReloadPage
                // receives that page number.
                BindingViewHolder(it, onReloadPage, ::bindEnumerated)
            }
        else -> createItemHolder(parent, viewType).let {
            SuccessViewHolder(it, it.itemView)
        }
    }

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>
    /**
     * By default every success row gets view type 0; an override returning -100 or -101 would be
     * built as a stub.
     */
    open fun dataViewType(data: T) = 0

    companion object {
        private class PaginationScrollListener<T : Any>(
            private val callback: (List<Enumerated<RichResult<T>>>, Int, Int) -> Unit,
            private val adapter: PaginationAdapter<T>
        ) : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The manager must be a LinearLayoutManager or a subclass; any other manager makes
                // this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Both positions are RecyclerView.NO_POSITION (-1) when nothing is visible, so the
                // callback must accept them.
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()

                // This runs on every scroll event, including the one RecyclerView sends with zero
                // deltas after layout.
                callback(adapter.currentList, first, last)
            }
        }

        /**
         * Returns the private listener type; attach it with RecyclerView.addOnScrollListener.
         */
        fun <T : Any> createScrollListener(
            adapter: PaginationAdapter<T>,
            callback: (List<Enumerated<RichResult<T>>>, Int, Int) -> Unit
        ): RecyclerView.OnScrollListener = PaginationScrollListener(callback, adapter)
    }
}
