/*
 * Component contract that exposes the onboarding view model as presenter; its builder takes an
 * OnboardingModule, then build() returns the component.
 */
package com.belnoro.market.feature.onboarding.di

import com.belnoro.market.feature.onboarding.MarketOnboardingViewModel

interface OnboardingComponent {

    val presenter: MarketOnboardingViewModel

    interface OnboardingComponentBuilder {

        fun setModule(module: OnboardingModule): OnboardingComponentBuilder

        fun build(): OnboardingComponent

    }
}
