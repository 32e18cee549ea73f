package com.belnoro.coreui.common.helper

import android.text.Spannable
import android.text.SpannableString

object TextSpannableHelper {

    /**
     * A fixed copy of the text with all its spans, so later edits to a builder do not reach it.
     */
    fun toSpannable(text: CharSequence): Spannable = SpannableString(text)
}
