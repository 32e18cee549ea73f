package com.belnoro.market.feature.outletdetails.list

import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.common.RecyclerStage
import com.belnoro.market.MarketDimen
import com.belnoro.market.MarketDimens
import com.belnoro.market.binding.OutletListBinding
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class OutletListView(private val binding: OutletListBinding,
                     private val viewModel: OutletListViewModel) : RecyclerStage {
    companion object {
        private const val EXTRA_LIST_INSTANCE_STATE = "com.belnoro.feature.emarket.outletdetails.list.LIST_INSTANCE_STATE"
    }

    private val adapter = OutletListAdapter(viewModel)
    init {
        val view = binding.root
        val context = view.context
        val recyclerView = binding.outletList
        val resources = context.resources
        val dimension = resources.getDimensionPixelOffset(MarketDimen.spacing)
        // All spacing decorations share this one pixel offset read from MarketDimen.spacing.
        recyclerView.addItemDecoration(OffsetItemDecoration(dimension))
        recyclerView.addItemDecoration(SpacingItemDecoration(dimension))
        val drawable = ContextCompat.getDrawable(context, MarketDimens.divider)
        recyclerView.addItemDecoration(DrawableDividerDecoration(drawable))
        // Vertical and not reversed, so saved layout state refers to positions counted from the
        // top.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
    }

    fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // On first creation the bundle is null and no state is restored.
            binding.outletList.layoutManager?.onRestoreInstanceState(savedInstanceState.getParcelable(EXTRA_LIST_INSTANCE_STATE))
        }
    }

    fun saveState(outState: Bundle) {
        outState.putParcelable(EXTRA_LIST_INSTANCE_STATE, binding.outletList.layoutManager?.onSaveInstanceState())
    }

    fun setError(isError: Boolean) {
        adapter.setError(isError)
    }

    // Restored list state, applied again whenever new items are set.
    private var pendingState: Parcelable? = null

    /**
     * A null list is shown as an empty list. pendingState stays null until setParcelable has been
     * called.
     */
    fun setItems(items: List<OutletDetailsItem>?) {
        adapter.setItems(items.orEmpty())
        binding.outletList.layoutManager?.onRestoreInstanceState(pendingState)
    }

    fun setLoading(isLoading: Boolean) {
        adapter.setLoading(isLoading)
    }

    override fun getParcelable(): Parcelable? {
        // Returns null when no layout manager is set.
        return binding.outletList.layoutManager?.onSaveInstanceState()
    }

    override fun setParcelable(parcelable: Parcelable?) {
        pendingState = parcelable
    }
}
