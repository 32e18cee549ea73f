package com.belnoro.homelayout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.homelayout.adapter.SectionAdapter

class SectionSpacingDecoration : RecyclerView.ItemDecoration() {

    /**
     * Sets the top spacing of each section from its definition; the first section uses a separate dimension.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        when (val position = parent.getChildAdapterPosition(view)) {
            // A view being removed or animated has no adapter position and gets no offset.
            RecyclerView.NO_POSITION -> return
            else -> {
                // An adapter that is not a SectionAdapter also gives null here.
                when (val config = (parent.adapter as? SectionAdapter)?.getConfigForType(position)) {
                    // No definition for this position, so no spacing
                    null -> return
                    else -> {
                        // Both fields are used as dimension resource ids: viewType for position 0
                        // and spanSize for every later position.
                        val spaceDimension = if (position > 0) config.spanSize else config.viewType
                        outRect.top = parent.resources.getDimensionPixelOffset(spaceDimension)
                    }
                }
            }
        }
    }
}
