/*
 * Row holder that shows a Restaurant entry of the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderStatusBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class ErrorViewHolder(private val binding: MyOrderStatusBinding,
                      private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.Restaurant>(binding.root) {
    override fun bind(item: MyOrderItem.Restaurant) {
        // The Restaurant item goes into the binding's setViewModel variable, so the layout draws
        // from that item's data.
        binding.setViewModel(item)
    }

}
