package com.belnoro.coreui.common.extensions

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.common.helper.SwipeCallback

/**
 * Lets the rows be swiped aside: the view [contentViewId] moves over the layout [layoutId] behind
 * it, and a swiped row that is an ItemBinder is told of it.
 */
fun RecyclerView.addGridSpacing(contentViewId: Int, layoutId: Int) =
    ItemTouchHelper(SwipeCallback(contentViewId, layoutId)).attachToRecyclerView(this)
