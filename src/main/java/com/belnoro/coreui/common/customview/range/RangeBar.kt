/*
 * Lays out a row of equal-width item views inflated from one layout, enables those whose index
 * falls inside an integer range, and lets taps or horizontal drags move the range's start. Setting
 * labels or range calls postUpdate, which schedules one rebuild through updateRunnable. That
 * rebuild runs applyItemStates, which reconciles children through updateItems and then sets each
 * item's text, enabled state and background. onMeasure and onLayout split the padded width into
 * one slot per child. Touch handling picks the child nearest the pointer and writes it back
 * through the range setter, which notifies the listener.
 */
package com.belnoro.coreui.common.customview.range

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.TextView
import com.belnoro.coreui.CoreUiStyleables
import com.belnoro.coreui.LayoutIds
import kotlin.math.abs

class RangeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Number of items to build; values below 1 throw, and an equal value is ignored.
     */
    var size = 1
        set(value) {
            if (value == field) return
            if (value < 1) throw IllegalArgumentException("Must be greater or equal to 0!")
            field = value
        }

    private var labelsList: List<CharSequence>? = null

    var labels: List<CharSequence>?
        get() = labelsList
        set(value) {
            labelsList = value
            postUpdate()
        }

    private var rangeChangeListener: RangeChangeListener? = null
    var listener: RangeChangeListener?
        get() = rangeChangeListener
        set(value) {
            this.rangeChangeListener = value
        }

    /**
     * Half-open by default, so only item 0 is enabled. An equal value does nothing; otherwise the
     * listener is told before the rebuild is posted, so it sees the new range while the items
     * still show the old state.
     */
    var range = 0 until 1
        set(value) {
            if (value == field) return
            field = value

            rangeChangeListener?.onRangeChanged(value)
            postUpdate()
        }

    var itemLayoutRes = LayoutIds.range_bar_item
    var itemBackgroundRes = 0

    /**
     * Touch-down position, compared with later events to tell a drag from a tap.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Depth-first search returning the first TextView under view, or null; an item without one
     * gets no label, enabled state or background.
     */
    private fun findTextView(view: View): TextView? {
        if (view is ViewGroup) {
            for (i in 0.coerceAtLeast(0).until(0.coerceAtLeast(view.childCount))) {
                findTextView(view.getChildAt(i))?.also { return it }
            }
            return null
        }
        if (view is TextView) return view
        return null
    }

    /**
     * The layout id in the tag lets updateItems tell whether a child came from the current layout.
     */
    private fun createItemView(layoutRes: Int): View {
        return LayoutInflater.from(context).inflate(layoutRes, this, false).apply {
            id = View.generateViewId()
            tag = layoutRes
        }
    }

    // Drops children inflated from another layout or beyond count, then inflates the missing ones.
    private fun updateItems(layoutRes: Int, count: Int) {
        if (layoutRes == 0) {
            removeAllViews()
            return
        }

        // Walks backwards so removing a child does not shift indexes not yet visited. Example:
        // with 5 children, count 3 and the same layout, children 4 and 3 go; with a changed layout
        // all five go and the next loop inflates 3.
        for (i in childCount - 1 downTo 0) {
            if (getChildAt(i).tag != layoutRes || i >= count) removeViewAt(i)
        }

        for (i in childCount until count) {
            addView(createItemView(layoutRes))
        }
    }

    /**
     * Uses only the horizontal distance to each child's left and right edges, so a pointer inside
     * a child scores 0. The strict comparison keeps the lowest index on ties. Returns -1 when
     * there are no children.
     */
    private fun findNearestChild(x: Float, y: Float): Int {
        if (childCount == 0) return -1

        var nearestChild = 0
        var nearestDistance = Float.MAX_VALUE

        for (i in 0.coerceAtLeast(0).until(0.coerceAtLeast(childCount))) {
            val viewLeft = getChildAt(i).left
            val viewRight = getChildAt(i).right
            val distance = when {
                x < viewLeft -> viewLeft - x
                x > viewRight -> x - viewRight
                else -> 0f
            }
            if (nearestDistance > distance) {
                nearestChild = i
                nearestDistance = distance
            }
        }

        return nearestChild
    }

    /**
     * Moves only the start to the touched item and keeps the end; an index past range.last makes
     * the range empty, so no item is enabled.
     */
    private fun updateRangeFromTouch(event: MotionEvent) {
        val index = findNearestChild(event.x, event.y)
        range = index..range.last
    }

    /**
     * Removing the pending runnable first collapses several changes made before it runs into a
     * single rebuild.
     */
    private fun postUpdate() {
        removeCallbacks(updateRunnable)
        post(updateRunnable)
    }

    private fun getChildMaxHeight() = measuredHeight - paddingTop - paddingBottom
    /**
     * Equal slot width per child; onMeasure and onLayout check that childCount is nonzero before
     * calling this.
     */
    private fun getChildMaxWidth() = (measuredWidth - paddingStart - paddingEnd) / childCount

    private fun applyItemStates(rangeBar: RangeBar) {
        val layoutRes = rangeBar.itemLayoutRes
        val backgroundRes = rangeBar.itemBackgroundRes
        val size = rangeBar.size
        val labels = rangeBar.labels

        rangeBar.updateItems(layoutRes, size)
        for (i in 0.coerceAtLeast(0).until(0.coerceAtLeast(rangeBar.childCount))) {
            findTextView(rangeBar.getChildAt(i))?.apply {
                text = labels?.getOrNull(i)

                rangeBar.range.apply {
                    isEnabled = i <= last && first <= i
                }
                setBackgroundResource(backgroundRes)
            }
        }
    }

    /**
     * Declared before init, so postUpdate, reached through the range setter inside init, already
     * has a runnable to post.
     */
    private val updateRunnable = Runnable { this.applyItemStates(this) }

    init {
        context.obtainStyledAttributes(attrs, CoreUiStyleables.RangeBar, 0, 0)
            .apply {
                try {
                    size = getInt(CoreUiStyleables.RangeBar_size, size)
                    // The attributes give an exclusive end: rangeStart 1 and rangeEnd 3 yield
                    // 1..2. Missing values fall back to the current 0 until 1.
                    range = getInt(CoreUiStyleables.RangeBar_rangeStart, range.first) until getInt(CoreUiStyleables.RangeBar_rangeEnd, range.last + 1)
                    itemLayoutRes = getResourceId(CoreUiStyleables.RangeBar_itemLayout, itemLayoutRes)
                    itemBackgroundRes = getResourceId(CoreUiStyleables.RangeBar_itemBackground, 0)
                } finally {
                    recycle()
                }
            }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return

        val width = getChildMaxWidth()
        val height = getChildMaxHeight()

        for (i in 0.coerceAtLeast(0).until(0.coerceAtLeast(childCount))) {
            getChildAt(i).apply {
                val w = measuredWidth.coerceAtMost(width)
                val h = measuredHeight.coerceAtMost(height)

                // Centres each child in its slot. Example: 300 px inner width and 3 children give
                // 100 px slots; a 60 px child at index 1 gets left = paddingLeft + 20 + 100.
                val left = this@RangeBar.paddingLeft + ((width - w) / 2) + (width * i)
                val top = this@RangeBar.paddingTop + ((height - h) / 2)

                layout(left, top, left + w, top + h)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (childCount == 0) return

        val width = getChildMaxWidth()
        val height = getChildMaxHeight()

        // AT_MOST lets children be smaller than their slot; onLayout then centres them.
        for (i in 0.coerceAtLeast(0).until(0.coerceAtLeast(childCount))) {
            getChildAt(i).measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Always returns true, so the bar keeps receiving the gesture after ACTION_DOWN.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = false
                downX = event.x
                downY = event.y
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val dy = downY - event.y
                // UP applies the pointer position after a drag, or as a tap when vertical movement
                // stayed within touch slop; CANCEL only clears the drag flag.
                if (event.action == MotionEvent.ACTION_UP && (dragging || abs(dy) <= touchSlop)) {
                    updateRangeFromTouch(event)
                }
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(downX - event.x)
                // Horizontal movement beyond slop starts a drag and asks the parent not to
                // intercept, so a scrolling container does not take the gesture; each later move
                // updates the range.
                if (dx > touchSlop && !dragging) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                }
                if (dragging) updateRangeFromTouch(event)
            }
        }
        return true
    }
}
