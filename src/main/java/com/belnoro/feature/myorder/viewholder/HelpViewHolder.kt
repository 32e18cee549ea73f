/*
 * Row holder that shows a PaymentDetailItem in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderItemBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class HelpViewHolder(private val binding: MyOrderItemBinding,
                     private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.PaymentDetailItem>(binding.root) {
    override fun bind(item: MyOrderItem.PaymentDetailItem) {
        // Each bind replaces the layout variable with the current item, so a recycled row shows
        // its new entry.
        binding.setViewModel(item)
    }

}
