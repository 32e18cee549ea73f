/*
 * Row holder that shows a DeliveryAddressItem in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.DeliveryAddressItemBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class NoticeViewHolder(private val binding: DeliveryAddressItemBinding,
                       private val viewModel: MyOrderViewModel)
    : MyOrderAdapter.ItemViewHolder<MyOrderItem.DeliveryAddressItem>(binding.root) {
    override fun bind(item: MyOrderItem.DeliveryAddressItem) {
        // Passes the address item to the binding's setViewModel, so the layout's expressions
        // evaluate against that item on each rebind.
        binding.setViewModel(item)
    }

}
