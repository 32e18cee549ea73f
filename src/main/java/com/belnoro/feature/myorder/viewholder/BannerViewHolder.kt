/*
 * Row holder that shows an OrderSummaryItem by handing it to its layout binding.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.OrderItemBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class BannerViewHolder(private val binding: OrderItemBinding,
                       private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.OrderSummaryItem>(binding.root) {
    override fun bind(item: MyOrderItem.OrderSummaryItem) {
        // The layout reads its fields from the item through data binding, so each row reflects its
        // own entry.
        binding.setItem(item)
    }

}
