/*
 * Hosts the deal-activation landing screen. It reads a transaction id from its launch intent and
 * builds a LandingComponent for that id. It then hands the component to DealLandingBinder, which
 * routes to another screen once the deal loads, and to ScreenBinder, which drives the toolbar,
 * skeleton and state view from the same repository. createIntent builds the matching launch
 * intent.
 */
package com.belnoro.market.feature.dealactivation.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.coreui.injection.auth.ScreenBinder
import com.belnoro.market.R
import com.belnoro.market.binding.ActivationLandingBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.dealactivation.landing.injection.LandingComponent
import com.belnoro.market.feature.dealactivation.landing.injection.LandingModule

class DealLandingActivity : BaseActivity(), ScreenNameProvider {
    private lateinit var component: LandingComponent

    /**
     * Fixed name reported through ScreenNameProvider; it does not vary with the transaction.
     */
    override val screenName: String get() = "market-referral"

    private fun initComponent(transactionId: Long) {
        component =
            MarketComponentLocator
                .component
                .dealActivationLandingBuilder
                .withModule(
                    LandingModule(transactionId)
                )
                .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivationLandingBinding>(
            this,
            R.layout.activity_deal_activation_landing
        )
        // A missing extra falls back to 0L. This call must come before both binders because
        // component is lateinit, and reading it earlier throws.
        initComponent(intent.getLongExtra(ARG_TRANSACTION_ID, 0L))
        DealLandingBinder(
            this,
            binding,
            component
        ).bindTo(this)
        ScreenBinder(
            this,
            binding.toolbar,
            component.getRepository(),
            ScreenBinder.ScreenState(
                skeletonLayout = R.layout.skeleton_deal_activation_landing
            ),
            binding.stateView
        ).bindTo(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed()
        return true
    }

    companion object {
        private const val ARG_REFERRAL =
            "com.belnoro.market.feature.dealactivation.EXTRA_REFERRAL"
        private const val ARG_TRANSACTION_ID =
            "com.belnoro.market.feature.dealactivation.EXTRA_TRANSACTION_ID"

        /**
         * Both context and referral may be null; the transaction id written here is the one
         * onCreate reads back.
         */
        fun createIntent(context: Context?, referral: String?, transactionId: Long): Intent {
            val intent = Intent(context, DealLandingActivity::class.java)
            intent.putExtra(ARG_REFERRAL, referral)
            intent.putExtra(ARG_TRANSACTION_ID, transactionId)
            return intent
        }
    }
}
