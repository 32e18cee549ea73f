/*
 * Row holder for PaymentDetailTotalFooter entries in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.ContactItemBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class ContactViewHolder(private val binding: ContactItemBinding,
                        private val viewModel: MyOrderViewModel)
    : MyOrderAdapter.ItemViewHolder<MyOrderItem.PaymentDetailTotalFooter>(binding.root) {
    override fun bind(item: MyOrderItem.PaymentDetailTotalFooter) {
        // The item is passed to the binding's setViewModel, so that layout variable holds this
        // row's footer data rather than the view model.
        binding.setViewModel(item)
    }

}
