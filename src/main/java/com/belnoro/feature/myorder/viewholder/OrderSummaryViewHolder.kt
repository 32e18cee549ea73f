/*
 * Row holder that shows a CancellationItem in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderItemBinding2
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class OrderSummaryViewHolder(private val binding: MyOrderItemBinding2,
                             private val viewModel: MyOrderViewModel)
    : MyOrderAdapter.ItemViewHolder<MyOrderItem.CancellationItem>(binding.root) {
    override fun bind(item: MyOrderItem.CancellationItem) {
        // Rebinding swaps in the current CancellationItem, so a recycled view picks up this row's
        // data instead of the previous row's.
        binding.setViewModel(item)
    }

}
