package com.belnoro.feature.menucart

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * A TabLayout whose tabs share the full width when they all fit, and scroll when they don't.
 */
class AutoWidthTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        tabMode = MODE_SCROLLABLE
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val strip = getChildAt(0) as? ViewGroup ?: return
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // Once laid out side by side the tabs fit: stretch them over the whole width instead.
        if (strip.measuredWidth <= available) {
            tabMode = MODE_FIXED
            tabGravity = GRAVITY_FILL
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
