/*
 * Makes a view draggable inside its parent while still reporting taps as clicks. ACTION_DOWN
 * records the raw touch point and the offset from it to the view's position, then starts a fresh
 * LongPressTimer. ACTION_MOVE places the view at the finger plus that offset, clamped to the
 * parent's bounds, and cancels the timer once the finger passes the slop. ACTION_UP cancels the
 * timer and calls performClick only when the finger stayed within the slop and dragging is false.
 * The fields set on DOWN are read by the later events, so DOWN must come first.
 */
package com.evlebex.belnoro.zoho

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import jh.d_2

import timer.LongPressTimer

@SuppressLint("ClickableViewAccessibility")
class MovableFloatingButton(
    context: Context, attrs: AttributeSet?
) : d_2(context, attrs), View.OnTouchListener {

    var touchStartRawX = 0f
    var touchStartRawY = 0f
    var offsetX = 0f
    var offsetY = 0f
    var dragging = false
    var longPressTimer: CountDownTimer? = null
    /**
     * Stays at -1 until the first ACTION_DOWN stores the wall-clock time in milliseconds.
     */
    var touchDownTime: Long = -1

    // True only when the pointer moved past the slop on either axis since ACTION_DOWN.
    fun isBeyondTouchSlop(event: MotionEvent): Boolean {
        // Measured in raw pixels. Either axis may exceed it, so a purely horizontal or vertical
        // drag also counts.
        val touchSlop = 10f
        val deltaX = Math.abs(event.rawX - touchStartRawX)
        val deltaY = Math.abs(event.rawY - touchStartRawY)
        return deltaX > touchSlop || deltaY > touchSlop
    }

    init {
        setOnTouchListener(this)
    }
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartRawX = motionEvent.rawX
                touchStartRawY = motionEvent.rawY
                // For example, view.x 100 and rawX 130 give an offset of -30, so the view keeps
                // the same grip point under the finger while it moves.
                offsetX = view.x - touchStartRawX
                offsetY = view.y - touchStartRawY
                touchDownTime = System.currentTimeMillis()
                dragging = false
                longPressTimer?.cancel()
                longPressTimer = LongPressTimer(this)
                longPressTimer?.start()
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val viewWidth = view.width
                val viewHeight = view.height
                val viewParent = view.parent as View
                val parentWidth = viewParent.width
                val parentHeight = viewParent.height
                var posX = motionEvent.rawX + offsetX
                posX = Math.max(0f, posX)
                // Keeps the view wholly inside the parent: a parent 1080 wide and a view 200 wide
                // cap x at 880.
                posX = Math.min(parentWidth - viewWidth.toFloat(), posX)
                var posY = motionEvent.rawY + offsetY
                posY = Math.max(0f, posY)
                posY = Math.min(parentHeight - viewHeight.toFloat(), posY)
                // Zero duration places the view at once.
                view.animate().x(posX).y(posY).setDuration(0).start()
                if (isBeyondTouchSlop(motionEvent)) {
                    longPressTimer?.cancel()
                }
                true
            }
            MotionEvent.ACTION_UP -> {
                longPressTimer?.cancel()
                if (isBeyondTouchSlop(motionEvent) || dragging) {
                    true
                } else
                    performClick()
            }
            else -> onTouchEvent(motionEvent)
        }
    }
    companion object {
        const val INITIAL_STATE = 0
    }
}
