/*
 * Row holder for PaymentDetailHeader entries with nothing bound.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.TextViewPairBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class RatingViewHolder(private val binding: TextViewPairBinding,
                       private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.PaymentDetailHeader>(binding.root) {
    /**
     * No data reaches the layout, so every header row looks the same and needs no work when it is
     * recycled.
     */
    override fun bind(item: MyOrderItem.PaymentDetailHeader) {

    }

}
