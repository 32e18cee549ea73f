/*
 * Binds a takeaway-section row of the cart review list to its layout and turns a click on that row
 * into a location selection on the shared view model.
 */
package com.belnoro.feature.cartreview.delivery.address.item

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.BaseCartReviewBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartReviewViewModel
import com.belnoro.feature.cartreview.CartRow

class CartReviewItemViewHolder(
    private val binding: BaseCartReviewBinding,
    val viewModel: CartReviewViewModel,
    private val activity: javax.inject.Provider<AppCompatActivity>
) : CartReviewAdapter.CartReviewViewHolder<CartRow.TakeawaySection>(binding.root) {

    override fun bind(item: CartRow.TakeawaySection) {
        binding.setViewModel(item)
        // A new listener is set on every bind, so a recycled holder reports the location of the
        // row it currently shows.
        binding.setClickListener(View.OnClickListener {
            viewModel.selectLocation(item.location)
        })
    }
}
