/*
 * Row holder for CancellationHeader entries in the order list.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.SimpleTextBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class SpacerViewHolder(private val binding: SimpleTextBinding,
                       private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.CancellationHeader>(binding.root) {
    /**
     * Empty bind: the layout's static content is shown for each CancellationHeader, whatever the
     * item holds.
     */
    override fun bind(item: MyOrderItem.CancellationHeader) {

    }

}
