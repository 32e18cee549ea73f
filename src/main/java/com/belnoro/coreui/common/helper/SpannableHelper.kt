package com.belnoro.coreui.common.helper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

object SpannableHelper {

    /**
     * Bolds and colours every case-insensitive occurrence of boldText in text. An empty boldText
     * leaves the text plain.
     */
    fun highlight(text: String, boldText: String, @ColorInt color: Int): Spannable {
        val spannable = SpannableString(text)
        if (boldText.isEmpty()) return spannable
        var start = text.indexOf(boldText, ignoreCase = true)
        while (start >= 0) {
            val end = start + boldText.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(boldText, end, ignoreCase = true)
        }
        return spannable
    }

    fun applyHighlight(text: String, highlight: String, @ColorInt color: Int): Spannable =
        highlight(text, highlight, color)
}
