package com.belnoro.coreui.common.helper

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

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
}
