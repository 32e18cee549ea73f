/*
 * Draws in onDraw, before the items, one strip per gap between visible children, ending at each
 * child's leading edge and spanning the parent's padded width or height.
 */
package ui.widget.recycler.item.decoration

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] between neighbouring items, along the list's orientation. A null drawable draws
 * nothing.
 */
class DrawableDividerDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val vertical = isVertical(parent)
        // Starting at 1 leaves the first visible child without a strip above it.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (vertical) {
                val bottom = child.top
                // With child.top at 200 and an intrinsic height of 2, the strip spans y 198 to
                // 200.
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight,
                    parent.width - parent.paddingRight, bottom)
            } else {
                val right = child.left
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop,
                    right, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
