/*
 * Row holder for ReorderButton entries in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderBinding2
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class FooterViewHolder(private val binding: MyOrderBinding2,
                       private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.ReorderButton>(binding.root) {
    override fun bind(item: MyOrderItem.ReorderButton) {
        // Binds the shared view model rather than the item, so the button's state and action are
        // the same for every ReorderButton row.
        binding.setViewModel(viewModel)
    }

}
