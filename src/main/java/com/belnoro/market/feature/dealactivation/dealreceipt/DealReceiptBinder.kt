/*
 * Connects the receipt screen's view model to its layout and outputs: each transaction id it emits
 * opens the email route, and each receipt URL update is shown by the view.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.market.binding.ReceiptBinding

class DealReceiptBinder(
    binding: ReceiptBinding,
    val view: DealReceiptView,
    val router: DealReceiptRouter,
    private val viewModel: DealReceiptViewModel) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.transactionId.observe(owner, Observer(router::openSendEmail))
        viewModel.receiptUrl.observe(owner, Observer(view::showReceipt))
    }

}
