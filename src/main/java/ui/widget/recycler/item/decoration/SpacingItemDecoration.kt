/*
 * Gives each item after adapter position 0 a leading gap of spacing, on top in vertical lists and
 * on the left otherwise, so n items get n-1 gaps.
 */
package ui.widget.recycler.item.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] between neighbouring items, along the list's orientation.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || position == 0) return
        if (isVertical(parent)) outRect.top = spacing else outRect.left = spacing
    }
}
