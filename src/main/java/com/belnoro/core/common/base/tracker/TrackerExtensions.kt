/*
 * Adapts a BaseTracker into a ViewPager listener that calls trackPage for each selected page and
 * ignores scroll events.
 */
package com.belnoro.core.common.base.tracker

import androidx.viewpager.widget.ViewPager

fun BaseTracker.createPageChangeListener() = object : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        trackPage(position)
    }
}
