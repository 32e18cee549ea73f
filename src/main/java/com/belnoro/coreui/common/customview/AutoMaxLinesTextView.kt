/*
 * Sets maxLines so that text fills the view's fixed height without a partly clipped line. On every
 * size change, the height minus the vertical padding is divided by the height of one line.
 */
package com.belnoro.coreui.common.customview

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView

class AutoMaxLinesTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private fun computeMaxLines(h: Int): Int {
        var availableHeight = h

        availableHeight -= paddingTop
        availableHeight -= paddingBottom

        val lineHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val textBounds = Rect()

            getLineBounds(0, textBounds)
            textBounds.height()

        } else {
            this.lineHeight
        }

        // Integer division drops a partial line: for h=200, 10+10 padding and 45 px lines, 180/45
        // gives 4.
        return availableHeight / lineHeight
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A wrap_content height would depend on maxLines itself, so it is rejected outright.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            throw IllegalArgumentException("Using `wrap_content` is not supported!")
        }
        val lines = computeMaxLines(h)
        if (maxLines != lines) {
            maxLines = lines
        }
    }
}
