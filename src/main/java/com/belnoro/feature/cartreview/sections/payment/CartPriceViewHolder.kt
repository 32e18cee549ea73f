/*
 * Shows one payment detail line by setting the row item as the layout's variable on every bind, so
 * recycled holders take the new item.
 */
package com.belnoro.feature.cartreview.sections.payment

import com.belnoro.binding.CartItemLayoutBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartRow

class CartPriceViewHolder(private val binding: CartItemLayoutBinding) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.PaymentDetailItem>(binding.root) {

    override fun bind(item: CartRow.PaymentDetailItem) {
        binding.setViewModel(item)
    }
}
