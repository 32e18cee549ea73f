/*
 * Hosts the QR scanner. It reads the transaction id from the launching intent, builds a Dagger
 * component with that id, inflates the data-bound layout and hands both to DealQRScreenBinder. The
 * binder then wires the view model to this activity's lifecycle. start() is the entry point that
 * packs the id into the intent.
 */
package com.belnoro.market.feature.dealcode.qr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.R
import com.belnoro.market.binding.QrScannerBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrComponent
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrModule

class DealQRScannerActivity : BaseActivity(), ScreenNameProvider {

    override val screenName: String = "deal-qr-scanner"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing bundle or extra yields 0, which then flows into the module as the transaction
        // id.
        initComponent(intent.extras?.getLong(EXTRA_TRANSACTION_ID) ?: 0L)
        val binding: QrScannerBinding = DataBindingUtil.setContentView(this, R.layout.activity_deal_qr_scanner)
        // Must run after initComponent, because the binder reads the lateinit component; reversing
        // the order throws UninitializedPropertyAccessException.
        DealQRScreenBinder(this, binding, component).bindTo(this)
    }

    lateinit var component: DealCodeQrComponent

    private fun initComponent(transactionId: Long) {
        component = MarketComponentLocator.component
                .qrBuilder
                .module(DealCodeQrModule(transactionId))
                .build()
    }

    companion object {
        const val EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID"

        fun start(context: Context, transactionId: Long) {
            val intent = Intent(context, DealQRScannerActivity::class.java)
                    .putExtra(EXTRA_TRANSACTION_ID, transactionId)

            context.startActivity(intent)
        }
    }
}
