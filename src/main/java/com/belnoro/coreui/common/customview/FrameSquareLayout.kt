/*
 * Forces the frame to measure as a square. It derives one side length from the parent's size
 * limits and measures the children with that length as an exact width and height.
 */
package com.belnoro.coreui.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.max
import kotlin.math.min

class FrameSquareLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specWidthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val specHeightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        if (specWidthSize == 0 && specHeightSize == 0) {
            // No size given: measure normally, then square to the smaller side
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val minSize = min(measuredWidth, measuredHeight)
            setMeasuredDimension(minSize, minSize)
        } else {
            val minSize = when {
                // A zero size on one side, for example width 300 and height 0, takes the other
                // side, giving 300x300.
                specWidthSize == 0 || specHeightSize == 0 -> {
                    max(specWidthSize, specHeightSize)
                }
                else -> min(specWidthSize, specHeightSize)
            }
            // EXACTLY replaces the parent's original modes, so an AT_MOST limit is also treated as
            // a fixed size.
            val newMeasureSpec = View.MeasureSpec.makeMeasureSpec(minSize, View.MeasureSpec.EXACTLY)
            super.onMeasure(newMeasureSpec, newMeasureSpec)
        }
    }
}
