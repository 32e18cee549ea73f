package com.belnoro.feature.myorder.viewholder

import com.belnoro.binding.MyOrderTermsBinding
import com.belnoro.feature.myorder.MyOrderViewModel
import com.belnoro.feature.myorder.common.ItemViewHolder
import com.belnoro.feature.myorder.TermsAndPolicy

class MyOrderViewHolder(
      private val binding: MyOrderTermsBinding,
      private val viewModel: MyOrderViewModel)
  : ItemViewHolder<TermsAndPolicy>(binding.root) {

    /**
     * The item argument is unused; the layout reads everything from the shared view model.
     */
    override fun bind(termsAndPolicy: TermsAndPolicy) {
      binding.setViewModel(viewModel)
    }

  }
