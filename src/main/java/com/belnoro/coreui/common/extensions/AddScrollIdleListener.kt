package com.belnoro.coreui.common.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Once a scroll comes to rest, the keyboard of a focused field in the list is hidden, so it no
 * longer covers the rows.
 */
fun RecyclerView.addScrollIdleListener() = addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) recyclerView.findFocus()?.hideKeyboard()
    }
})
