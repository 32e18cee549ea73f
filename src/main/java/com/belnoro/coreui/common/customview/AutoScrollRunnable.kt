package com.belnoro.coreui.common.customview

/**
 * Moves the pager one page on and queues itself again while auto-scroll stays enabled. An
 * indeterminate pager wraps from the last page to the first; any other pager stops at the last.
 */
internal class AutoScrollRunnable(private val pager: AutoScrollAndHeightWrappingViewPager) : Runnable {

    override fun run() {
        val count = pager.adapter?.count ?: 0
        val next = pager.currentItem + 1
        when {
            next < count -> pager.setCurrentItem(next, true)
            pager.indeterminate && count > 0 -> pager.setCurrentItem(0, true)
            else -> return
        }
        if (pager.autoScrollEnabled) {
            pager.postDelayed(this, pager.duration.toLong())
        }
    }
}

/** The pager's default pause and resume listeners, which do nothing. */
internal val NoOpPauseAction: () -> Unit = {}

internal val NoOpResumeAction: () -> Unit = {}
