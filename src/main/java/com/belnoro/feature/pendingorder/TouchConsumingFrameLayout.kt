/*
 * FrameLayout that claims each gesture starting inside it for its own children. On the down event
 * it asks every ancestor not to intercept the rest of that gesture, then dispatches normally.
 */
package com.belnoro.feature.pendingorder

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchConsumingFrameLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Keep parents from intercepting the gesture that starts here
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // This is needed on each down event, because a ViewGroup clears the disallow flag when
            // a new gesture starts.
            requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }
}
