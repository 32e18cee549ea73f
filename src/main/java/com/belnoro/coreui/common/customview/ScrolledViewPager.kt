package com.belnoro.coreui.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * A height-wrapping pager that lives inside a scrolling parent, so the parent scrolls the pages
 * instead of the pager clipping them. Swiping
 * can be turned off (setPagingEnabled(false)), for example while a tutorial step is shown.
 */
class ScrolledViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HeightWrappingViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }
}
