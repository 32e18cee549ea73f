/*
 * Supplies a MarketOnboardingViewModel through a Dagger @Provides method. It pairs the page given
 * to the module's constructor with an injected OnboardingPrefs.
 */
package com.belnoro.market.feature.onboarding.di

import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel
import dagger.Provides

class OnboardingModule(private val page: MarketOnboardingPage) {

    @Provides
    fun providePresenter(onboardingPrefRepository: OnboardingPrefs)
            = MarketOnboardingViewModel(page, onboardingPrefRepository)

}
