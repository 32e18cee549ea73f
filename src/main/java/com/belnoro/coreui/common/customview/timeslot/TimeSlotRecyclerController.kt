/*
 * Connects a RecyclerView to its own TimeSlotAdapter and forwards items, selectedId and the click
 * listener to it. On creation it attaches that adapter and adds offset, spacing and divider
 * decorations, but only if the view has no adapter yet. Scroll requests are posted to the view so
 * they run after work already queued.
 */
package com.belnoro.coreui.common.customview.timeslot

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.DimenIds
import com.belnoro.coreui.ResourceIds
import ui.widget.recycler.item.decoration.DrawableDividerDecoration
import ui.widget.recycler.item.decoration.OffsetItemDecoration
import ui.widget.recycler.item.decoration.SpacingItemDecoration

internal class TimeSlotRecyclerController(private val recyclerView: RecyclerView) {

    private val adapter = TimeSlotAdapter()
    private var onItemClickListener: ((TimeSlotClickEvent) -> Unit)? = null

    init {
        if (recyclerView.adapter == null) {
            recyclerView.adapter = adapter
            setupRecyclerView()
        }
    }

    private fun setupRecyclerView() {
        val horizontalItemSpacing = recyclerView.context.resources.getDimensionPixelSize(DimenIds.timeSlotSpacing)
        recyclerView.run {
            addItemDecoration(OffsetItemDecoration(horizontalItemSpacing))
            addItemDecoration(SpacingItemDecoration(horizontalItemSpacing))
            val horizontalDivider = DrawableDividerDecoration(ContextCompat.getDrawable(context, ResourceIds.timeSlotDivider))
            addItemDecoration(horizontalDivider)
            // With change animations off, a rebound row updates in place without a cross-fade.
            itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
            // Tells RecyclerView that adapter changes do not resize the view itself, so it can
            // skip a full relayout.
            setHasFixedSize(true)
        }
    }

    fun scrollToPosition(position: Int) {
        // Posting runs the scroll after work already queued on the view's thread, such as a layout
        // that was just requested.
        recyclerView.post { scrollRecyclerTo(recyclerView, position) }
    }

    private fun scrollRecyclerTo(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }

    var items: List<TimeSlotItem>
        set(value) { adapter.items = value }
        get() = adapter.items


    var selectedId: Long
        set(value) { adapter.selectedId = value }
        get() = adapter.selectedId


    /**
     * Stores the listener and hands it to the adapter; passing null removes it.
     */
    fun setOnItemClickListener(listener: ((TimeSlotClickEvent) -> Unit)?) {
        onItemClickListener = listener
        adapter.onItemClickListener = listener
    }
}
