package com.belnoro.market.feature.dealactivation.historical

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.ColorIds
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.HistoricalDealBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealactivation.historical.component.HistoricalModule

class DealHistoricalActivity : BaseActivity(), ScreenNameProvider {

    companion object {

        fun createIntent(context: Context, referral: String?, transactionId: Long): Intent =
            Intent(context, DealHistoricalActivity::class.java)
                .putExtra("com.belnoro.market.feature.dealactivation.EXTRA_TRANSACTION_ID", transactionId)
                .putExtra("com.belnoro.market.feature.dealactivation.EXTRA_REFERRAL", referral)

        fun start(activity: Activity, referral: String?, transactionId: Long) {
            activity.startActivity(createIntent(activity, referral, transactionId))
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the binders below read views from the binding.
        val binding: HistoricalDealBinding = DataBindingUtil.setContentView(this, MarketLayouts.dealActivationHistorical)

        // Falls back to 0 when the intent has no transaction id. The key must match the one
        // written in createIntent.
        val transactionId = intent.getLongExtra("com.belnoro.market.feature.dealactivation.EXTRA_TRANSACTION_ID", 0L)
        // A new component is built on every onCreate, including after rotation. ViewModelProvider
        // returns the ViewModel that already exists, so its factory is not called again.
        val component = MarketComponentLocator.component
            .historicalDealsBuilder
            .module(HistoricalModule(transactionId))
            .build()

        HistoricalBinder(this, binding, component).bindTo(this)

        ScreenBinder(this, binding.includedEmailLayout, component.repository,
            ScreenBinder.ScreenState(skeletonLayout = MarketLayouts.historicalSkeleton),
            binding.scrollContainer).bindTo(this)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Add a counter-call to disable the callback
                // otherwise the following onBackPressed()
                // will trigger this callback, resulting in an infinite recursion.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Added without a lifecycle owner, so it stays registered until removed. Only its enabled
        // flag stops it.
        onBackPressedDispatcher.addCallback(callback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(ColorIds.firstColor, menu)
        // Returning true is what lets the inflated menu be shown.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override val screenName: String get() = "deal-historical"
}
