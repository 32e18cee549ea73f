/*
 * Row holder for Footer entries that only supplies a view.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.PlainViewBinding
import com.belnoro.feature.myorder.MyOrderAdapter
import com.belnoro.feature.myorder.MyOrderItem
import com.belnoro.feature.myorder.MyOrderViewModel

class EmptyStateViewHolder(private val binding: PlainViewBinding,
                           private val viewModel: MyOrderViewModel) : MyOrderAdapter.ItemViewHolder<MyOrderItem.Footer>(binding.root) {
    /**
     * Nothing is bound, so every Footer row renders its layout unchanged, whatever the item holds.
     */
    override fun bind(item: MyOrderItem.Footer) {

    }

}
