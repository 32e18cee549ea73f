package com.belnoro.coreui.common.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.belnoro.coreui.CoreUiStyleables

/**
 * The host context must be a LifecycleOwner, or the cast in init throws ClassCastException.
 */
class AutoScrollAndHeightWrappingViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs), LifecycleObserver {
    private val autoScrollRunnable: AutoScrollRunnable = AutoScrollRunnable(this)
    private var lastTouchX: Float = 0.toFloat()
    /**
     * Milliseconds, because the value is passed to postDelayed.
     */
    private val defaultDuration = 10000
    var duration = defaultDuration
    var indeterminate = false
    /**
     * Changing the value removes any pending callback before reposting, so at most one auto-scroll
     * callback is queued from here.
     */
    var autoScrollEnabled = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            stopAutoScroll()
            if (value) {
                startAutoScroll()
            }
        }
    var stopAutoScrollOnTouch = false

    // Declared before init: init registers the lifecycle observer, which can call onResume at once.
    var onPauseListener: () -> Unit = NoOpPauseAction

    var onResumeListener: () -> Unit = NoOpResumeAction

    init {
        // Recycled in finally so the TypedArray is returned even if a read throws.
        val typedArray = context.obtainStyledAttributes(attrs, CoreUiStyleables.AutoScrollAndHeightWrappingViewPager)
        try {

            this.autoScrollEnabled = typedArray.getBoolean(CoreUiStyleables.AutoScrollAndHeightWrappingViewPager_autoScrollEnabled, false)
            this.stopAutoScrollOnTouch = typedArray.getBoolean(CoreUiStyleables.AutoScrollAndHeightWrappingViewPager_stopAutoScrollOnTouch, false)
            this.indeterminate = typedArray.getBoolean(CoreUiStyleables.AutoScrollAndHeightWrappingViewPager_indeterminate, false)
            this.duration = typedArray.getInteger(CoreUiStyleables.AutoScrollAndHeightWrappingViewPager_duration, defaultDuration)
        } finally {
            typedArray.recycle()
        }
        (context as LifecycleOwner).lifecycle.addObserver(this)
    }

    private fun startAutoScroll() {
        postDelayed(this.autoScrollRunnable, duration.toLong())
    }

    private fun stopAutoScroll() {
        removeCallbacks(this.autoScrollRunnable)
    }

    /**
     * Records where each gesture starts, for the wrap check in onTouchEvent. An
     * IllegalStateException from the base pager is logged and treated as not intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                lastTouchX = ev.x
            }
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec

        val mode = MeasureSpec.getMode(heightMeasureSpec)
        // Without a fixed height, wrap to the tallest child
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            var height = 0
            val l = childCount
            for (i in 0 until l) {
                val child = getChildAt(i)
                // Unspecified height lets each child report its natural height.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                val h = child.measuredHeight
                if (h > height) {
                    height = h
                }
            }
            // Locks the pager to the tallest child. For example, children of 120 and 180 px give
            // an exact height of 180.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (indeterminate) {
                // Requires an adapter to be set. A null adapter throws here, and that exception is
                // not caught.
                val maxIndex = adapter!!.count - 1
                // Wrapping and stop-on-touch apply only on the first and last page.
                if (currentItem != 0 && currentItem != maxIndex) {
                    lastTouchX = 0f
                } else {
                    when (ev.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> {
                            // Swiping past the last page wraps around to the first one
                            if (currentItem == maxIndex && ev.x < lastTouchX) {
                                // Posted so the page change happens after the base pager finishes
                                // handling this touch.
                                post { setCurrentItem(0) }
                            }
                            if (stopAutoScrollOnTouch) {
                                // Goes through the setter, which removes the pending auto-scroll
                                // callback.
                                autoScrollEnabled = false
                            }
                        }
                    }
                }
            }
            return super.onTouchEvent(ev)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            return false
        }

    }

    /**
     * Invoked from the host lifecycle's pause and resume events. Both default to no-ops.
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        onPauseListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        onResumeListener()
    }
}
