/*
 * Shows one onboarding page. start puts the chosen page into the launch intent, and onCreate reads
 * it back. onCreate then sets the data-bound layout, builds a component around the page and hands
 * all of it to MarketOnboardingBinder. The page extra is required, because onCreate fails without
 * it.
 */
package com.belnoro.market.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import com.belnoro.core.screen.ScreenNameProvider
import com.belnoro.coreui.p.activity.BaseActivity
import com.belnoro.market.MarketLayouts
import com.belnoro.market.binding.OnboardingBinding
import com.belnoro.market.di.MarketComponentLocator
import com.belnoro.market.feature.onboarding.di.OnboardingComponent
import com.belnoro.market.feature.onboarding.di.OnboardingModule

class MarketOnboardingActivity : BaseActivity(), ScreenNameProvider {

    override val screenName: String get() = "market-onboarding"

    companion object {
        private const val PAGE = "com.belnoro.market.feature.onboarding.PAGE"

        fun start(context: Context, page: MarketOnboardingPage) {
            context.startActivity(
                Intent(context, MarketOnboardingActivity::class.java).apply {
                    putExtra(PAGE, page)
                }
            )
        }
    }

    lateinit var component: OnboardingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the extra is missing or is not a MarketOnboardingPage, so this activity has to
        // be launched through start.
        val page = intent.getParcelableExtra<Parcelable>(PAGE)!! as MarketOnboardingPage
        val binding = DataBindingUtil.setContentView<OnboardingBinding>(this, MarketLayouts.activity_onboarding_market)
        // Built after the layout is set, because the binder gets both the binding and the
        // component.
        component = MarketComponentLocator.component.onboardingBuilder
            .setModule(OnboardingModule(page))
            .build()
        MarketOnboardingBinder(this, page, binding, component).bind(this)
    }
}
