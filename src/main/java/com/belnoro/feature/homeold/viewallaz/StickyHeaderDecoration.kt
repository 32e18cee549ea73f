package com.belnoro.feature.homeold.viewallaz

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the current section's header pinned over the top of the list, and the next header pushes
 * it up.
 */
class StickyHeaderDecoration(private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    /**
     * Height of the last measured header. It is 0 until the first draw.
     */
    var stickyHeight = 0
        private set


    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                // Touches inside the header band are intercepted, and onTouchEvent does nothing,
                // so rows under the drawn header get no taps.
                return motionEvent.y <= stickyHeight
            }

            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }
        })
    }

    private fun drawView(c: Canvas, view: View) {
        c.save()
        c.translate(0f, 0f)
        view.draw(c)
        c.restore()
    }

    private fun measureAndLayout(parent: ViewGroup, view: View) {
        val parentWidth = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // Height is unspecified so the header takes its natural height.
        val parentHeight = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidth = ViewGroup.getChildMeasureSpec(parentWidth, parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(parentHeight, parent.paddingTop + parent.paddingBottom, view.layoutParams.height)

        view.measure(childWidth, childHeight)

        stickyHeight = view.measuredHeight

        // Laid out at the origin; the view is never attached and is only drawn by hand.
        view.layout(0, 0, view.measuredWidth, stickyHeight)
    }

    private fun findChildAtPosition(recyclerView: RecyclerView, stickyHeight: Int): View? {
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            // Picks the child spanning y, with top <= y < bottom. For a 48 px header, a child from
            // 40 to 100 is chosen.
            if (child.bottom > stickyHeight && child.top <= stickyHeight) {
                return child
            }
        }

        return null
    }

    /**
     * Walks back to the nearest header. Position 0 is returned when none is found.
     */
    private fun findHeaderPosition(itemPosition: Int): Int {
        var adapterPosition: Int
        adapterPosition = itemPosition
        do {

            if (headerAdapter?.isStickyHeader(adapterPosition) == true)
                return adapterPosition

            adapterPosition--

        } while (adapterPosition >= 0)


        return 0
    }

    /**
     * Inflates a fresh header on every call, which means every frame. It returns a blank View
     * rather than null.
     */
    private fun createStickyView(itemAdapterPosition: Int, recyclerView: RecyclerView): View {
        var createdView: View? = null

        val headerAdapter = headerAdapter
        if (headerAdapter != null) {
            val headerPosition = findHeaderPosition(itemAdapterPosition)

            @LayoutRes val headerRes: Int? = this.headerAdapter?.getHeaderLayoutRes(headerPosition)
            if (headerRes != null) {
                //inflate the View
                val headerView: View? = LayoutInflater.from(recyclerView.context).inflate(
                    headerRes,
                    recyclerView,
                    false
                )

                if (headerView != null) {
                    headerAdapter.bindHeader(headerView, headerPosition)
                    createdView = headerView
                }
            }
        }

        return createdView ?: View(recyclerView.context)
    }

    private val headerAdapter: StickyHeaderInterface?
        get() {
            val adapter = recyclerView.adapter

            return if (adapter is StickyHeaderInterface) recyclerView.adapter as StickyHeaderInterface else null
        }


    private fun drawStickyWithOffset(c: Canvas, stickyView: View, nextView: View) {
        // For example, a next header at top 30 and a sticky height of 48 draw the sticky at -18.
        val topOffset = (nextView.top - stickyView.height).toFloat()

        c.save()
        c.translate(0f, topOffset)
        stickyView.draw(c)
        c.restore()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (headerAdapter == null) return

       // Get first visible item on the top of the list


        val topChild = parent.getChildAt(0)?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)

        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val stickyView = createStickyView(topChildPosition, parent)
        measureAndLayout(parent, stickyView)

        // Nothing is drawn when no row lies under the header's bottom edge.
        val firstViewUnderStickyHeader = findChildAtPosition(parent, stickyView.bottom)?: return

        val nextAdapterPosition = parent.getChildAdapterPosition(firstViewUnderStickyHeader)

        // Only a header underneath pushes the sticky one up. Otherwise it is drawn fixed at the
        // top.
        if (nextAdapterPosition != RecyclerView.NO_POSITION && headerAdapter?.isStickyHeader(nextAdapterPosition) == true) {
            drawStickyWithOffset(c, stickyView, firstViewUnderStickyHeader)
        } else {
            drawView(c, stickyView)
        }
    }
}
