package com.belnoro.feature.menucart

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The menu's category tabs: they fill the width while they fit in it, and scroll once they don't.
 */
class FitTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabMode = MODE_SCROLLABLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val strip = getChildAt(0) ?: return
        // The tabs measured at their own widths fit: spread them over the whole width instead.
        if (strip.measuredWidth <= measuredWidth) {
            tabMode = MODE_FIXED
            tabGravity = GRAVITY_FILL
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
