/*
 * Hosts the deal PIN entry screen. start() packs a transaction id into the launch intent, and
 * onCreate reads it back and builds a DealPinComponent around it. onCreate then inflates the
 * data-bound layout and hands the binding and component to DealPinBinder. The component must exist
 * before the binder is created.
 */
package com.belnoro.market.feature.dealcode.pin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.PinEntryBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealcode.pin.di.DealPinComponent
import com.belnoro.market.feature.dealcode.pin.di.DealPinModule

class DealPinCodeActivity : BaseActivity(), ScreenNameProvider {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var component: DealPinComponent

    override val screenName: String get() = "deal-pin-code"

    private fun initComponent(transactionId: Long) {
        component = MarketComponentLocator.component.pinBuilder
            .module(DealPinModule(transactionId))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extras bundle falls back to 0L, so the screen still builds a component when
        // launched without start().
        val transactionId = intent.extras?.getLong(DealPinCodeActivity.EXTRA_TRANSACTION_ID) ?: 0L
        initComponent(transactionId)

        val binding: PinEntryBinding =
            DataBindingUtil.setContentView(this, MarketLayouts.activity_deal_pin_code)
        DealPinBinder(this, binding, component).bindTo(this)
    }

    companion object {

        /**
         * Private, so start() is the only shown way to supply the id this activity reads.
         */
        private const val EXTRA_TRANSACTION_ID = "EXTRA_TRANSACTION_ID"

        fun start(context: Context, transactionId: Long) {
            context.startActivity(Intent(context, DealPinCodeActivity::class.java).apply {
                putExtra(EXTRA_TRANSACTION_ID, transactionId)
            })
        }

    }

}
