/*
 * Shows the time left until dateTime as mm:ss and refreshes it once a second while the view is
 * attached. Attaching runs the ticker, which reposts itself every 1000 ms. Detaching removes the
 * pending post.
 */
package com.belnoro.coreui.common.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import org.joda.time.DateTime
import org.joda.time.Duration

class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    var dateTime: DateTime? = null

    private fun formatRemaining(dateTime: DateTime): String {
        val now = DateTime.now()
        // A target in the past shows 00:00 rather than a negative value.
        if (now > dateTime) {
            return "00:00"
        }
        val period = Duration(now, dateTime)
        val min = period.standardMinutes
        // Seconds are the remainder after whole minutes, so 125 s gives 2 and 5, shown as "02:05".
        // Minutes are not capped, so 75 minutes shows "75:00".
        val sec = period.standardSeconds - period.standardMinutes * 60
        return (if (min in 0L..9L) "0$min" else min.toString()) + ":" + if (sec in 0L..9L) "0$sec" else sec.toString()
    }

    private val ticker = object : Runnable {
        override fun run() {
            updateText()
            // Reposting stops once the view is detached, so no tick outlives the window.
            if(isAttachedToWindow) {
                postDelayed(this, 1000)
            }
        }
    }

    private fun updateText() {
        // A null dateTime clears the text.
        text = dateTime?.let { formatRemaining(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ticker.run()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(ticker)
    }
}
