/*
 * Sets up the receipt screen for an activity: inflateBinding makes the data-binding layout the
 * activity's content, and createViewModel reads the receipt URL and transaction id from the intent
 * and gets a DealReceiptViewModel built with both.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt.ui

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.ReceiptBinding
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptViewModel

abstract class DealReceiptSetup {

    companion object {

        @JvmStatic
        fun inflateBinding(activity: FragmentActivity): ReceiptBinding =
            DataBindingUtil.setContentView<ReceiptBinding>(activity, MarketLayouts.activityDealReceipt)

        @JvmStatic
        fun createViewModel(activity: FragmentActivity): DealReceiptViewModel {
            // The URL extra must be present, because the non-null assertion throws when the intent
            // lacks it; a missing id falls back to 0.
            val receiptUrl = activity.intent.getStringExtra("com.belnoro.market.feature.dealactivation.dealreceipt.EXTRA_RECEIPT_URL")!!
            val transactionId = activity.intent.getLongExtra("com.belnoro.market.feature.dealactivation.dealreceipt.EXTRA_TRANSACTION_ID", 0L)

            // The factory runs only when the activity has no stored DealReceiptViewModel yet, so
            // after a configuration change the first instance comes back.
            return ViewModelProvider(activity, ReceiptViewModelFactory(receiptUrl, transactionId))
                .get(DealReceiptViewModel::class.java)
        }

        private class ReceiptViewModelFactory(
            private val receiptUrl: String,
            private val transactionId: Long
        ) : ViewModelProvider.NewInstanceFactory() {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DealReceiptViewModel(receiptUrl, transactionId) as T

        }

    }
}
