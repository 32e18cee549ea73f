/*
 * Exposes an onboarding view model through a builder that takes a RedeemModule in setType and then
 * builds the component.
 */
package com.belnoro.market.feature.onboarding.redeem.component

import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel

interface RedeemComponent {

    fun getViewModel(): OnboardingViewModel

    interface Builder {

        fun setType(module: RedeemModule): Builder
        fun build(): RedeemComponent
    }
}
