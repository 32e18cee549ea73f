/*
 * Two static, Java-callable helpers write into a TextView: one shrinks the final character of
 * strings containing a percent sign, the other shows a bracketed status label.
 */
package com.belnoro.market.text

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import com.belnoro.market.feature.mydeals.list.UsageStatus

object TextViewBinder {
  @JvmStatic
  fun setPercentText(textView: TextView, text: String?) {
    // Null text leaves the view's current text untouched.
    if (text != null) {
      if (text.contains("%")) {
        // Shrinks the last character of the text
        val percentage = SpannableString(text).apply {
          // For "25%", length is 3, so the span covers index 2 to 3, the final character only.
          setSpan(
            RelativeSizeSpan(0.7f),
            length - 1,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
        textView.text = percentage
      } else {
        textView.text = text
      }
    }
  }

  @JvmStatic
  fun setDealStatusLabel(textView: TextView, dealStatus: UsageStatus?) {
    // Null and any status other than USED or EXPIRED show the valid label.
    val textResId = when (dealStatus) {
      UsageStatus.USED -> com.belnoro.market.R.string.deals_status_used
      UsageStatus.EXPIRED -> com.belnoro.market.R.string.deals_status_expired
      else -> com.belnoro.market.R.string.deals_status_valid
    }
    textView.text = "[${textView.resources.getString(textResId)}]"
  }
}
