/*
 * Row holder that shows a Status entry in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderItemBinding4
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class LoadMoreViewHolder(private val binding: MyOrderItemBinding4,
                         private val viewModel: MyOrderViewModel) :
        MyOrderAdapter.ItemViewHolder<MyOrderItem.Status>(binding.root) {
    override fun bind(item: MyOrderItem.Status) {
        // The Status item is stored in the binding through setViewModel, and the layout's
        // expressions read it from there.
        binding.setViewModel(item)
    }

}
