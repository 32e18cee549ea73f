/*
 * Records its page as shown in OnboardingPrefs as soon as it is created. It turns a click into a
 * one-off event, which the binder observes to close the screen.
 */
package com.belnoro.market.feature.onboarding

import android.view.View
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.onboarding.OnboardingPrefs

class MarketOnboardingViewModel(
    page: MarketOnboardingPage,
    onboardingPrefs: OnboardingPrefs
) : ViewModel() {
    init {
        when (page) {
            is MarketOnboardingPage.Home -> onboardingPrefs.setHomeOnboardingShown()
            is MarketOnboardingPage.DealDetails -> onboardingPrefs.setDealDetailsOnboardingShown()
            is MarketOnboardingPage.DealDetailsFlexible -> onboardingPrefs.setDealDetailsFlexibleOnboardingShown()
        }
    }
    val events = SingleEventLiveData<Unit>()

    /**
     * Each click on a view using this listener emits one Unit event.
     */
    val clickListener = View.OnClickListener { events.emitUnit() }
}
