package com.belnoro.market.feature.mydeals.list

import android.os.Bundle
import android.os.Parcelable
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnoro.core.common.RecyclerStage
import com.belnoro.market.AttrIds
import com.belnoro.market.MarketDimen
import com.belnoro.market.MarketDimens
import com.belnoro.market.binding.MyDealsListBinding2 as MyDealsListBinding
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration

class MyDealsListViewImpl(private val binding: MyDealsListBinding) : MyDealsListView, RecyclerStage {

    /**
     * binding.viewModel must already be set, or the !! throws during construction.
     */
    private val adapter = MyDealsAdapter(binding.viewModel!!)

    // Used for restoring the list state when deals are shown
    private var restoredState: Parcelable? = null

    /**
     * The getter returns the live layout manager state. The setter only stores the value, and it
     * takes effect on the next showDeals.
     */
    override fun getParcelable(): Parcelable? = binding.recyclerView.layoutManager?.onSaveInstanceState()

    override fun setParcelable(parcelable: Parcelable?) {
        restoredState = parcelable
    }

    init {
        with(binding.recyclerView) {
            val context = this.context

            isNestedScrollingEnabled = true

            with(context.resources) {
                val itemSpacing = getDimensionPixelSize(MarketDimen.itemSpacing)
                addItemDecoration(OffsetItemDecoration(itemSpacing))
                addItemDecoration(SpacingItemDecoration(itemSpacing))
                addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(context, MarketDimens.divider)))
            }

            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)

            layoutAnimation = AnimationUtils.loadLayoutAnimation(context, AttrIds.firstAttr)

            adapter = this@MyDealsListViewImpl.adapter
        }
    }

    override fun showDeals(deals: List<MyDealsItem>?) {
        adapter.setItems(deals ?: emptyList())
        // Applied after the items are set, so the saved position exists in the list.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(restoredState)
    }

    override fun setLoadingVisible(visible: Boolean) {
        adapter.setLoadingMore(visible)
    }

    override fun setEmptyVisible(visible: Boolean) {
        adapter.setShowError(visible)
    }

    override fun restoreState(bundle: Bundle?) {
        bundle?.apply {
            // This key must match the one written in saveState.
            val listState = getParcelable<Parcelable>("com.belnoro.market.feature.mydeals.list.LIST_INSTANCE_STATE")
            with(binding.recyclerView) { layoutManager?.onRestoreInstanceState(listState) }
        }
    }

    override fun saveState(bundle: Bundle) {
        with(binding.recyclerView) {
            val listState = layoutManager?.onSaveInstanceState()
            bundle.putParcelable("com.belnoro.market.feature.mydeals.list.LIST_INSTANCE_STATE", listState)
        }
    }
}
