/*
 * Shows the payment detail header with a fixed title-and-divider layout. Bind is empty, so nothing
 * from the row item is shown.
 */
package com.belnoro.feature.cartreview.sections.payment

import com.belnoro.binding.TitleDividerBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartRow

class CartTitleViewHolder(private val binding: TitleDividerBinding) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.PaymentDetailHeader>(binding.root) {

    override fun bind(item: CartRow.PaymentDetailHeader) {
    }
}
