/*
 * Row holder that shows a ReservationCode entry in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderBinding3
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class ProgressViewHolder(private val binding: MyOrderBinding3,
                         private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.ReservationCode>(binding.root) {
    override fun bind(item: MyOrderItem.ReservationCode) {
        // The ReservationCode item is set as the binding's view model variable, and the layout
        // draws its content from it.
        binding.setViewModel(item)
    }

}
