/*
 * Pads the list's ends: position 0 gets offset on its top or left, and the last position by
 * state.itemCount gets it on its bottom or right; a single item gets both.
 */
package ui.widget.recycler.item.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [offset] before the first item and after the last one, along the list's orientation.
 */
class OffsetItemDecoration(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        val vertical = isVertical(parent)
        if (position == 0) {
            if (vertical) outRect.top = offset else outRect.left = offset
        }
        if (position == state.itemCount - 1) {
            if (vertical) outRect.bottom = offset else outRect.right = offset
        }
    }
}

/**
 * Shared with the other decorations; anything but a horizontal LinearLayoutManager, including no
 * manager at all, counts as vertical.
 */
internal fun isVertical(parent: RecyclerView): Boolean =
    (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL
