/*
 * Shows the order header row from the screen-level view model, which is bound once at creation.
 * Bind ignores the row item, so the content depends only on that view model.
 */
package com.belnoro.feature.cartreview.sections.order

import com.belnoro.binding.CartReviewActionsBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartReviewViewModel
import com.belnoro.feature.cartreview.CartRow

class CartSummaryViewHolder(
    private val binding: CartReviewActionsBinding, private val viewModel: CartReviewViewModel
) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.OrderHeader>(binding.root) {

    init {
        binding.setViewModel(viewModel)
    }

    override fun bind(item: CartRow.OrderHeader) {
    }
}
