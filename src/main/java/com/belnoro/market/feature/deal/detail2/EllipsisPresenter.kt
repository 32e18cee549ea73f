/*
 * Sets the special-offer flag by checking, shortly after the view is laid out, whether the
 * original price text ends in an ellipsis.
 */
package com.belnoro.market.feature.deal.detail2

import android.text.Layout
import com.belnoro.market.binding.DealTicketBinding

class EllipsisPresenter(
    private val binding: DealTicketBinding,
    private val viewModel: DealSummaryViewModel
) : SummaryPresenter {

    override fun update() {

        val textView = binding.originalPriceText

        // The 30 ms delay gives the text view time to produce a layout. If it still has none, the
        // flag is set to false.
        textView.postDelayed({

            val layout: Layout? = textView.layout

            // true when the last line of the text has been ellipsized
            val showNow = when {
                (layout == null) -> false
                else -> layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
            }

            viewModel.showSpecialOffer.set(showNow)

        }, 30)
    }
}
