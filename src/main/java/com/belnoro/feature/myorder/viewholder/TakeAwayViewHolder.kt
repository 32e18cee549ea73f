/*
 * Row holder that shows a DriverInfo entry and sends its click to the view model.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderActionBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class TakeAwayViewHolder(private val binding: MyOrderActionBinding,
                         private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.DriverInfo>(binding.root) {
    override fun bind(item: MyOrderItem.DriverInfo) {
        binding.setItem(item)
        // The item supplies the displayed data, while the listener comes from the shared view
        // model, so a click on any DriverInfo row is handled by onCallClick.
        binding.setClickListener(viewModel.onCallClick)
    }

}
