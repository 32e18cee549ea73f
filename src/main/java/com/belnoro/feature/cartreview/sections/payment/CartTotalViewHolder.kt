/*
 * Shows the payment total footer by setting the footer row item as the layout's variable each time
 * the holder is bound or recycled.
 */
package com.belnoro.feature.cartreview.sections.payment

import com.belnoro.binding.CartReviewBinding3 as CartPaymentTotalBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartRow

/**
 * Total Pricing
 */
class CartTotalViewHolder(private val binding: CartPaymentTotalBinding) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.PaymentDetailTotalFooter>(binding.root) {

    override fun bind(item: CartRow.PaymentDetailTotalFooter) {
        binding.setViewModel(item)
    }
}
