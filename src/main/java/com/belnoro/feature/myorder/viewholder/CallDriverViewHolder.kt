/*
 * Row holder for PaymentDetailActions entries in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class CallDriverViewHolder(private val binding: MyOrderBinding,
                           private val viewModel: MyOrderViewModel) :
        MyOrderAdapter.ItemViewHolder<MyOrderItem.PaymentDetailActions>(binding.root) {
    override fun bind(item: MyOrderItem.PaymentDetailActions) {
        // The item is ignored; setModel gives the layout the shared view model, so the row's
        // content and clicks come from that model.
        binding.setModel(viewModel)
    }

}
