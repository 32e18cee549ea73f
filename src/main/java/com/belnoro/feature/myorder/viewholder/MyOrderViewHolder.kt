/*
 * Row holder for the terms-and-policy entry of the order list; bind ignores the item itself and
 * only hands the shared view model to the layout binding.
 */
package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderBinding5
import com.belnoro.feature.myorder.MyOrderViewModel
import com.belnoro.feature.myorder.MyOrderAdapter.ItemViewHolder
import com.belnoro.feature.myorder.MyOrderItem.TermsAndPolicy

class MyOrderViewHolder(
      private val binding: MyOrderBinding5,
      private val viewModel: MyOrderViewModel)
  : ItemViewHolder<TermsAndPolicy>(binding.root) {

    override fun bind(termsAndPolicy: TermsAndPolicy) {
      binding.setViewModel(viewModel)
    }

  }
