/*
 * Inflates the layout for the given page into the retry view's stub. For the flexible deal-details
 * page, it also fills in the redeem description text.
 */
package com.belnoro.market.feature.onboarding

import android.widget.TextView
import com.belnoro.market.MarketLayouts
import com.belnoro.market.ViewIds
import com.belnoro.market.binding.OnboardingBinding

internal class PageViewBinder(private val binding: OnboardingBinding) {

    private fun MarketOnboardingPage.layout(): Int {
        return when (this) {
            is MarketOnboardingPage.Home -> MarketLayouts.onboarding_home
            is MarketOnboardingPage.DealDetails -> MarketLayouts.onboarding_deal_details
            is MarketOnboardingPage.DealDetailsFlexible -> MarketLayouts.onboarding_deal_details_flexible
        }
    }

    fun bindPage(page: MarketOnboardingPage) {
        // When the stub is null, nothing is inflated and no text is set.
        binding.retryView.viewStub?.apply {
            // Must be set before inflate so the stub inflates the layout chosen by layout() for
            // this page.
            layoutResource = page.layout()
            val inflated = inflate()
            if (page is MarketOnboardingPage.DealDetailsFlexible) {
                try {
                    // If the TextView is not found, the text stays unset and nothing fails.
                    inflated.findViewById<TextView>(ViewIds.redeemDescription)?.text = page.redeemDescription
                } catch (e: Throwable) {
                    // Failures while showing the description are ignored.
                }
            }
        }
        binding.retryView.viewStub
    }
}
