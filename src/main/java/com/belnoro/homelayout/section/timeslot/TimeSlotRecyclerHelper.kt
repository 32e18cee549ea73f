/*
 * Attaches a RecyclerView to its own TimeSlotAdapter and gives it spacing, offset and divider
 * decorations, plus an animator without change animations. Clicks inside the adapter go through
 * the helper's timeSlotCallback and moreCallback. Those are read at click time, so the owner can
 * replace them after construction. Setup runs once, from init, and only when the view has no
 * adapter yet.
 */
package com.belnoro.homelayout.section.timeslot

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.homelayout.DimenRes
import com.belnoro.coreui.ResourceIds
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

class TimeSlotRecyclerHelper(private val recyclerView: RecyclerView) {
    /**
     * These lambdas look up the callback properties when invoked, not when the adapter is built,
     * so they always see the latest assignment.
     */
    private val adapter = TimeSlotAdapter(
        onTimeSlotClick = { timeslotId ->
            timeSlotCallback?.invoke(timeslotId)
        },
        onMoreClick = {
            moreCallback?.invoke()
        }
    )

    private fun setupRecyclerView() {
        // The same spacing dimension is applied both between cells and as an outer offset.
        recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context.resources.getDimensionPixelSize(DimenRes.timeSlotSpacing)))
        recyclerView.addItemDecoration(OffsetItemDecoration(recyclerView.context.resources.getDimensionPixelSize(DimenRes.timeSlotSpacing)))
        recyclerView.addItemDecoration(DrawableDividerDecoration(ContextCompat.getDrawable(recyclerView.context, ResourceIds.timeSlotDivider)))
        recyclerView.itemAnimator = DefaultItemAnimator().apply {
            // With change animations off, a rebound cell updates in place without a cross-fade.
            supportsChangeAnimations = false
        }
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        recyclerView.setHasFixedSize(true)
    }

    fun setTimeSlots(value: List<TimeSlotItem>) {
        adapter.setTimeSlots(value)
    }

    var timeSlotCallback: ((id: Long) -> Unit)? = null
    var moreCallback: (() -> Unit)? = null

    init {
        // Only a view without an adapter gets this helper's adapter and setup, so decorations are
        // never added twice to the same view.
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
            setupRecyclerView()
        }
    }
}
