/*
 * Attaches a touch listener to the form's input field. For the length of a gesture, the listener
 * stops the field's direct parent from intercepting touch events, and on ACTION_UP it lets the
 * parent intercept again.
 */
package com.belnoro.coreui.feature.contactus.message

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.belnoro.coreui.binding2.ContactFormBaseBinding

class ParentTouchHandler constructor(private val binding: ContactFormBaseBinding) {

    init {
        attachTouchListener()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachTouchListener() {
        binding.inputField.setOnTouchListener { view, motionEvent -> handleTouch(view, motionEvent) }
    }

    // Keeps the parent from stealing scroll gestures while the field is touched
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        view.parent.requestDisallowInterceptTouchEvent(true)
        // ACTION_MASK strips the pointer index bits, so the comparison sees the base action. Only
        // ACTION_UP releases the parent, and ACTION_CANCEL does not.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves the event unconsumed, so the field still handles the touch
        // itself.
        return false
    }
}
