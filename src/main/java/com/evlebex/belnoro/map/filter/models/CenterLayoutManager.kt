/*
 * A linear layout manager whose smooth scrolls use a FilterNameSwitchMap scroller built with the
 * context and 3; each call creates a new scroller aimed at the requested position.
 */
package com.evlebex.belnoro.map.filter.models

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import scroll.FilterNameSwitchMap

class CenterLayoutManager(orientation: Int) : LinearLayoutManager(orientation) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = FilterNameSwitchMap(recyclerView.context, 3)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
