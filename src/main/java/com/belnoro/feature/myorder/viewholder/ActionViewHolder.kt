/*
 * Row holder for ContactSupportButton entries in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderBinding4
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class ActionViewHolder(private val binding: MyOrderBinding4,
                       private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.ContactSupportButton>(binding.root) {
    override fun bind(item: MyOrderItem.ContactSupportButton) {
        // The item is not read; the layout is bound to the shared view model, so every such row
        // shows the same state.
        binding.setViewModel(viewModel)
    }

}
