package com.belnoro.coreui.common.helper

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator

/**
 * Movement method for text with links: a tapped link is opened through the deep-link navigator, so
 * app links open their screen and other links open outside the app.
 */
class ActivityHelper(
    private val context: Context,
    private val deeplinkNavigator: DeeplinkNavigator
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y)
        val offset = layout.getOffsetForHorizontal(line, x.toFloat())
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            ?: return super.onTouchEvent(widget, buffer, event)
        deeplinkNavigator.navigateOrDefault(widget.context ?: context, link.url)
        return true
    }
}
