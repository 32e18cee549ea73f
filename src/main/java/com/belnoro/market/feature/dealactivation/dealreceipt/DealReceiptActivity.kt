/*
 * Shows a transaction's receipt, started with the transaction id and receipt URL as intent extras.
 * The binder must be assigned from outside before onCreate, which connects it to this activity's
 * lifecycle; back presses are passed on to the dispatcher's default handling.
 */
package com.belnoro.market.feature.dealactivation.dealreceipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseAppActivity
import com.belnoro.market.ColorIds

class DealReceiptActivity: BaseAppActivity(), ScreenNameProvider {
    companion object {
        const val EXTRA_TRANSACTION_ID = "com.belnoro.market.feature.dealactivation.dealreceipt.EXTRA_TRANSACTION_ID"
        const val EXTRA_RECEIPT_URL = "com.belnoro.market.feature.dealactivation.dealreceipt.EXTRA_RECEIPT_URL"

        /**
         * Starts the activity right away and also returns the intent it used.
         */
        fun start(context: Context, transactionId: Long, receiptUrl: String): Intent {
            val intent = Intent(context, DealReceiptActivity::class.java)
            intent.putExtra(EXTRA_RECEIPT_URL, receiptUrl)
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            context.startActivity(intent)
            return intent
        }
    }

    /**
     * Read in onCreate, so it has to be set before then or the lateinit access throws.
     */
    lateinit  var binder: DealReceiptBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binder.bindTo(this)

        // hand the back press on to the default handling
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disable this callback
                isEnabled = false

                onBackPressedDispatcher.onBackPressed()
            }

        })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ColorIds.secondColor, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        onBackPressedDispatcher.onBackPressed()

        return true
    }

    override val screenName: String get() = "deal-receipt"
}
