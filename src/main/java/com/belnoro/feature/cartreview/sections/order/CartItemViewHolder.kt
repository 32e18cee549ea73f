/*
 * Shows one cart item and forwards taps on it to the screen view model's onItemAction.
 */
package com.belnoro.feature.cartreview.sections.order

import android.view.View
import com.belnoro.binding.CartReviewBinding6 as CartOrderItemBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartReviewViewModel
import com.belnoro.feature.cartreview.CartRow

class CartItemViewHolder(
    val binding: CartOrderItemBinding,
    val viewModel: CartReviewViewModel
) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.CartItem>(binding.root) {

    /**
     * The listener is set once but reads the binding's current item at click time, so it follows
     * rebinds; with no item bound yet, a tap does nothing.
     */
    init {
        binding.setClickListener(View.OnClickListener {
            binding.viewModel?.let { viewModel.onItemAction(it) }
        })
    }

    override fun bind(item: CartRow.CartItem) {
        binding.setViewModel(item)
    }
}
