/*
 * Hosts the redeem onboarding screen. start() puts an OnboardingType into the launch intent, and
 * onCreate reads it back and inflates the data-bound layout. onCreate then builds a
 * RedeemComponent for that type and hands everything to OnboardingBinder, which wires paging and
 * clicks.
 */
package com.belnoro.market.feature.onboarding.redeem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.RedeemBaseBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.onboarding.redeem.component.RedeemComponent
import com.belnoro.market.feature.onboarding.redeem.component.RedeemModule

internal class MarketRedeemOnboardingActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var component : RedeemComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is absent, so the activity must be launched through
        // start().
        val type = intent.getSerializableExtra(ARG_ONBOARING_TYPE) as OnboardingType
        // setContentView is typed to the generic ViewDataBinding, so the layout must produce a
        // RedeemBaseBinding for this cast to hold.
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, MarketLayouts.onboardingMarketRedeem)
            as RedeemBaseBinding

        component = MarketComponentLocator.component
            .redeemOnboardingBuilder
            .setType(RedeemModule(type))
            .build()

        val binder = OnboardingBinder(this, type, binding, component)
        binder.bind(this)

    }

    companion object Launcher {
        private const val ARG_ONBOARING_TYPE = "com.belnoro.market.feature.onboarding.redeem.ARG_ONBOARING_TYPE"

        fun start(context: Context, type: OnboardingType) {
            val intent = Intent(context, MarketRedeemOnboardingActivity::class.java)
            // OnboardingType is an enum, so it is stored as a Serializable extra and read back
            // with getSerializableExtra.
            intent.putExtra(ARG_ONBOARING_TYPE, type)
            context.startActivity(intent)
        }
    }


}
