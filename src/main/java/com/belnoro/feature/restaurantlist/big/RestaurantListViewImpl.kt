package com.belnoro.feature.restaurantlist.big

import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.binding.RestaurantListBigBinding
import com.belnoro.core.common.RecyclerStage
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

private const val LIST_INSTANCE_STATE = "com.belnoro.feature.restaurantlist.big.LIST_INSTANCE_STATE"

class RestaurantListViewImpl(
    private val binding: RestaurantListBigBinding,
    bottomMargin: Int
) : RestaurantListView, RecyclerStage {
    /**
     * binding.viewModel must be set before this view is constructed.
     */
    private val adapter = RestaurantBigListAdapter(binding.viewModel!!)
    private var listState: Parcelable? = null

    init {
        val context = binding.root.context
        val recyclerView = binding.recyclerView
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.gap_m)

        recyclerView.addItemDecoration(OffsetItemDecoration(spacing))
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))

        recyclerView.addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(context, R.drawable.decor_gridsort_m)))

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter

        binding.partialState.loadingIndicator.run {
            // A zero or negative margin leaves the error container and background unchanged.
            if (bottomMargin > 0) {
                root.setBackgroundColor(ContextCompat.getColor(context, R.color.pure_white))
                (loadingButton.rootLayout.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
            }
        }
    }

    override fun showTimeslots(items: List<RestaurantListItem>?) {
        adapter.setItems(items ?: emptyList())
        // Reapplies state handed over through the parcelable setter, so the scroll position lands
        // on the newly set items.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
    }

    override fun setLoadingVisible(visible: Boolean) {
        adapter.setLoading(visible)
    }

    override fun setEmptyVisible(visible: Boolean) {
        adapter.setError(visible)
    }

    /**
     * Bundle path: restores immediately, unlike the parcelable setter, which defers until
     * showTimeslots.
     */
    override fun restoreListState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val listState: Parcelable? = it.getParcelable(LIST_INSTANCE_STATE)
            binding.recyclerView.layoutManager?.onRestoreInstanceState(listState)
        }
    }

    override fun saveListState(outState: Bundle) {
        outState.putParcelable(LIST_INSTANCE_STATE, binding.recyclerView.layoutManager?.onSaveInstanceState())
    }

    /**
     * The getter reads the live layout state. The setter only stores the value for the next
     * showTimeslots call.
     */
    override fun getParcelable(): Parcelable? =
        binding.recyclerView.layoutManager?.onSaveInstanceState()

    override fun setParcelable(parcelable: Parcelable?) {
            listState = parcelable
    }
}
