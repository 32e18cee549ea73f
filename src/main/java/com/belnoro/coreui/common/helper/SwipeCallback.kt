/*
 * Makes RecyclerView rows swipeable left or right while drag is switched off, since the drag
 * directions are 0 and onMove returns false. Only the view found by contentViewId is moved and
 * cleared, so the LinearLayout found by layoutId stays behind it as a fixed background. During a
 * swipe that layout's gravity follows the direction. A finished swipe is handed to the holder
 * itself when it implements ItemBinder.
 */
package com.belnoro.coreui.common.helper

import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.animation.ItemBinder

class SwipeCallback(private val contentViewId: Int, private val layoutId: Int) :
  ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

  override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
    viewHolder?.itemView?.findViewById<View>(contentViewId)?.let {
      ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(it)
    }
  }

  override fun onMove(
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
  ) = false

  override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    if (viewHolder is ItemBinder) {
      // The holder is passed as both arguments, together with its current adapter position.
      viewHolder.bind(viewHolder, viewHolder.adapterPosition)
    }
  }

  override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
    (viewHolder.itemView.findViewById<View>(contentViewId) ?: viewHolder.itemView).let {
      ItemTouchHelper.Callback.getDefaultUIUtil().clearView(it)
    }
  }

  override fun onChildDraw(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    // A row missing either view is not drawn by this callback, so it does not visibly slide.
    val layout = viewHolder.itemView.findViewById<LinearLayout>(layoutId) ?: return
    val contentView = viewHolder.itemView.findViewById<View>(contentViewId) ?: return
    // For example, dX = 40 gives START, which places the background's children on the left side
    // that the rightward swipe uncovers; dX = 0 or less gives END.
    if (isSwipeState(actionState)) {
      layout.gravity =
        if (isSwipingRight(dX)) (Gravity.START or Gravity.CENTER_VERTICAL) else (Gravity.END or Gravity.CENTER_VERTICAL)
    }
    ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(
      c, recyclerView, contentView, dX, dY, actionState, isCurrentlyActive
    )
  }

  override fun onChildDrawOver(
    c: Canvas,
    recyclerView: RecyclerView,
    viewHolder: RecyclerView.ViewHolder?,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    viewHolder?.itemView?.findViewById<View>(contentViewId)?.let {
      ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(
        c,
        recyclerView,
        it.rootView,
        dX,
        dY,
        actionState,
        isCurrentlyActive
      )
    }
  }

  private fun isSwipingRight(dX: Float) = dX > 0
  private fun isSwipeState(actionState: Int) = actionState == ItemTouchHelper.ACTION_STATE_SWIPE
}
