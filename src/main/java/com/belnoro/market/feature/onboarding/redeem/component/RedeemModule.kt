/*
 * Holds an onboarding type and builds an OnboardingViewModel from it, together with the resource
 * and prefs services the caller passes in.
 */
package com.belnoro.market.feature.onboarding.redeem.component

import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.onboarding.redeem.OnboardingType
import com.belnoro.market.feature.onboarding.redeem.OnboardingViewModel

class RedeemModule(private val type: OnboardingType) {

    /**
     * Each call constructs a new view model; nothing is cached here.
     */
    fun createViewModel(resourceService: ResourceProvider, onboardingPrefRepository: OnboardingPrefs): OnboardingViewModel {
        return OnboardingViewModel(type, resourceService, onboardingPrefRepository)
    }
}
