/*
 * Shows the order-contact row. It binds the contact view model once, at creation, and hands phone
 * input to a PhoneLoginBinder on every bind; the row item itself is not read.
 */
package com.belnoro.feature.cartreview.orderby

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.CartReviewItemBinding
import com.belnoro.coreui.phone.PhoneLoginBinder
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartRow
import javax.inject.Provider

class CartPhoneViewHolder(
    private val bindings: CartReviewItemBinding,
    private val viewModel: CartContactViewModel,
    private val activity: Provider<AppCompatActivity>
) : CartReviewAdapter.CartReviewViewHolder<CartRow.OrderContact>(bindings.root) {
    /**
     * Created eagerly, so the activity provider is resolved when the holder is constructed.
     */
    private val phoneBinder = PhoneLoginBinder(activity.get(), bindings.quantityView, null)

    init {
        bindings.setViewModel(viewModel)
    }

    override fun bind(item: CartRow.OrderContact) {
        phoneBinder.bindTo(this)
    }
}
