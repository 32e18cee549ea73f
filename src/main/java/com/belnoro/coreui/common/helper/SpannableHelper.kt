package com.belnoro.coreui.common.helper

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

/**
 * Builds spannable texts with part of the text styled.
 */
object SpannableHelper {

    /**
     * Colours the first occurrence of [part] in [text]; the text is left plain when [part] is not
     * in it.
     */
    fun colorText(text: String, part: String, color: Int): Spannable {
        val spannable = SpannableString(text)
        val start = text.indexOf(part)
        if (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }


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
