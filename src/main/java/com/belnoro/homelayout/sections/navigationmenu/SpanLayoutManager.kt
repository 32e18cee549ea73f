/*
 * Lays children out in one non-scrolling row or column, giving each child an equal share of the
 * space inside the padding. Every way of creating layout params (default, from XML attributes, or
 * from existing params) goes through applySpan. applySpan overwrites the width when horizontal, or
 * the height when vertical, with the available space divided by itemCount. Scrolling is off in
 * both directions, so all items must fit in that even split.
 */
package com.belnoro.homelayout.sections.navigationmenu

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanLayoutManager(
    context: Context,
    @RecyclerView.Orientation orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Read on every access, so it follows the RecyclerView's current size minus its padding.
     */
    private val availableWidth: Int
        get() = width - paddingEnd - paddingStart

    private val availableHeight: Int
        get() = height - paddingBottom - paddingTop

    // Splits the available space evenly between the items along the layout orientation.
    private fun applySpan(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // Example: 1032px of available width and a itemCount of 4 give round(1032 / 4) = 258px for
            // each child.
            HORIZONTAL -> layoutParams.width = Math.round(availableWidth.toDouble() / itemCount)
                .toInt()
            // Example: 600px of available height and 3 items give 200px for each child.
            VERTICAL -> layoutParams.height =
                Math.round(availableHeight.toDouble() / itemCount).toInt()
        }
        return layoutParams
    }

    /**
     * Each of these takes params from super and then applies the span, so a child's size is fixed
     * from the itemCount at the moment its params are created, while the other dimension keeps
     * what super gave.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return applySpan(layoutParams)
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(c, attrs)
        return applySpan(layoutParams)
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return applySpan(layoutParams)
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
