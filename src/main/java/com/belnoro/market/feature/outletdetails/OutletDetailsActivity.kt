package com.belnoro.market.feature.outletdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketMenuIds
import com.belnoro.market.binding.OutletDetailsToolbarBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.outletdetails.di.OutletDetailsComponent
import com.belnoro.market.feature.outletdetails.di.OutletDetailsModule

class OutletDetailsActivity : BaseActivity(), ScreenNameProvider {

    lateinit var binder: OutletDetailsBinder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<OutletDetailsToolbarBinding>(this, MarketLayouts.activity_outlet_details)
        // With no extra, dealId is 0.
        val dealId = intent.getLongExtra(EXTRA_DEAL_ID, 0L)

        // Shared by all instances of this screen. Each onCreate overwrites it, and it must be set
        // before the binder below reads it.
        component = MarketComponentLocator.component.outletDetailsBuilder.setModule(OutletDetailsModule(dealId)).build()

        binder = OutletDetailsBinder(this, binding, component, dealId)
        binder.bindTo(this)

        // The callback turns itself off before dispatching again, so the dispatcher passes the
        // press to the next handler or the default back behaviour instead of calling this one
        // again.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MarketMenuIds.menu_outlet_details, menu)
        // The menu exists only once inflated, so the binder gets it here, not in onCreate.
        binder.bindMenu(menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String get() {
        return "outlet-details"
    }

    companion object {

        private const val EXTRA_DEAL_ID = "com.belnoro.market.feature.outletdetails.EXTRA_DEAL_ID"

        lateinit var component: OutletDetailsComponent

        /**
         * The deal id travels as an intent extra, which onCreate reads back.
         */
        fun start(activity: Activity, dealId: Long) {
            val intent = Intent(activity, OutletDetailsActivity::class.java)
            intent.putExtra(EXTRA_DEAL_ID, dealId)
            activity.startActivity(intent)
        }
    }
}
