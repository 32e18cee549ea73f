/*
 * Binds the order footer row to an empty layout; bind does nothing, so the row shows no item data.
 */
package com.belnoro.feature.cartreview.sections.order

import com.belnoro.binding.EmptyBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartRow

class CartHeaderViewHolder(private val binding: EmptyBinding) :
    CartReviewAdapter.CartReviewViewHolder<CartRow.OrderFooter>(binding.root) {

    override fun bind(item: CartRow.OrderFooter) {
    }
}
