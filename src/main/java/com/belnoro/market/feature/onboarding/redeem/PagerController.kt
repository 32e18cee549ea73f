/*
 * Installs an adapter for the given onboarding type on the binding's ViewPager and advances the
 * pager one page on request. On the last page, showNextPage leaves the pager where it is.
 */
package com.belnoro.market.feature.onboarding.redeem

import com.belnoro.market.binding.RedeemBaseBinding

internal class PagerController(private val binding: RedeemBaseBinding,
                      onboardingType: OnboardingType) {

    private val adapter = OnboardingPagerAdapter(onboardingType)


    init {
        binding.viewPager.adapter = adapter
    }

    fun showNextPage() {
        val pager = binding.viewPager
        if (pager.currentItem < adapter.count - 1) {
            pager.currentItem = pager.currentItem + 1
        }
    }

}
