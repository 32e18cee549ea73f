package com.belnoro.market.feature.deal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.common.permissions.snackbar.LocationSnackbarBinder
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.R
import com.belnoro.market.binding.DealDetailBinding
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.deal.buynow.DealScreenBinder
import com.belnoro.market.feature.deal.detail.WhatYouGetBinder
import com.belnoro.market.feature.deal.detail2.DealSummaryBinder
import com.belnoro.market.feature.deal.detail3.RedemptionInstructionsBinder
import com.belnoro.market.feature.deal.fineprint.FinePrintBinder
import com.belnoro.market.feature.deal.injection.DealComponent
import com.belnoro.market.feature.deal.injection.DealComponentModule
import com.belnoro.market.feature.deal.map.DealMapBinder
import com.belnoro.market.feature.deal.detail4.DealDetailController

internal class DealDetailActivity : BaseActivity(), ScreenNameProvider {

    /**
     * These are set in onCreate. Reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var component: DealComponent
    lateinit var calendarComponent: DealCalendarComponent
    private lateinit var toolbarBinder: DealDetailController
    private lateinit var locationSnackbarBinder: LocationSnackbarBinder
    private lateinit var infoBinder: DealSummaryBinder
    private lateinit var buyNowBinder: DealScreenBinder

    private fun initCalendarComponent(dealId: Long) {
        val baseComponent = MarketComponentLocator.component

        calendarComponent = baseComponent.dealCalendarBuilder
            .setDealId(dealId)
            .setMinAmount(null)
            .build()
    }

    private fun initComponent(dealId: Long) {
        component = MarketComponentLocator.component.dealBuilder.setModule(DealComponentModule(dealId)).build()
    }

    override val screenName: String get() = "market-detail"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches act only on RESULT_OK. Cancelled or other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 449) {
            infoBinder.dispose()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 47) {
            buyNowBinder.onBuyNowClicked()
        }
    }

    override fun onBackPressed() {
        supportFragmentManager.popBackStackImmediate()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing DEAL_ID gives -1, which is still passed to both components. createIntent
        // leaves the extra out when dealId is null.
        val dealId = intent.getLongExtra(DEAL_ID, -1)

        // The components must exist before any binder below, because the binders receive component
        // or calendarComponent.
        initComponent(dealId)
        initCalendarComponent(dealId)

        // The content view is set before the binders, which take their views from this binding.
        val binding = DataBindingUtil.setContentView<DealDetailBinding>(this, R.layout.activity_food_deal_detail)
        DealDetailBinder(this, binding, component, calendarComponent).bindTo(this)

        toolbarBinder = DealDetailController(this, binding, component)
        toolbarBinder.bindTo(this)

        // infoBinder is kept in a field because onActivityResult calls dispose on it.
        infoBinder = DealSummaryBinder(this, binding.dealDetailInfoSection, component)
        infoBinder.bindTo(this)

        DealMapBinder(this, binding.dealScreenState, component).bind(this)
        WhatYouGetBinder(this, binding.dealMapSectionOne, component).bindTo(this)
        FinePrintBinder(this, binding.dealSectionTwo, component).bindTo(this)
        RedemptionInstructionsBinder(this, binding.dealSectionThree, component).bindTo(this)

        // buyNowBinder is kept in a field because onActivityResult calls onBuyNowClicked on it.
        buyNowBinder = DealScreenBinder(this, binding.dealMapSection, binding, component)
        buyNowBinder.bindTo(this)

        locationSnackbarBinder = LocationSnackbarBinder(this, this, binding.coordinatorLayout, container=binding.fragmentContainer)
        locationSnackbarBinder.bindTo(this)

        ScreenBinder(
            this, binding.dealBuyNowButton, component.repository,
            ScreenBinder.ScreenState(skeletonLayout = R.layout.market_emarket_partial_deal_detail_skeleton),
            binding.statusBarBackground
        ).bindTo(this)

        // The callback disables itself before re-dispatching. Otherwise onBackPressed would call
        // it again and loop, so it handles only the first back press.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                supportFragmentManager.popBackStackImmediate()
                onBackPressedDispatcher.onBackPressed()
            }
        }
        onBackPressedDispatcher.addCallback(callback)
    }

    /**
     * Returning true reports the up navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        toolbarBinder.closeScreen()
        onBackPressedDispatcher.onBackPressed()

        return true
    }

    companion object {
        private const val DEAL_ID = "com.belnoro.market.feature.deal.DEAL_ID"
        private const val REFERRAL = "com.belnoro.market.feature.deal.REFERRAL"

        /**
         * Each extra is written only when non-null, so the receiver falls back to its defaults.
         */
        fun createIntent(context: Context?, referral: String?, dealId: Long?): Intent {
            return Intent(context, DealDetailActivity::class.java).also { intent ->
                val data = Bundle()
                dealId?.let { data.putLong(DEAL_ID, it) }
                referral?.let { data.putString(REFERRAL, it) }
                intent.putExtras(data)
            }
        }

        fun start(context: Context, referral: String?, dealId: Long) {
            context.startActivity(createIntent(context, referral, dealId))
        }
    }
}
