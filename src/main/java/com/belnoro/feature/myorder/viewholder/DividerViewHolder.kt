/*
 * Row holder for OrderSummaryHeader entries whose layout receives no data.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.TextWithDividerBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class DividerViewHolder(private val binding: TextWithDividerBinding,
                        private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.OrderSummaryHeader>(binding.root) {
    /**
     * Binding does nothing, so the row shows only what its layout defines and looks the same for
     * every header.
     */
    override fun bind(item: MyOrderItem.OrderSummaryHeader) {

    }
}
