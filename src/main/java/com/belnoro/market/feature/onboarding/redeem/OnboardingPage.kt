package com.belnoro.market.feature.onboarding.redeem

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * One page of the redeem onboarding: the layout the pager shows, and the title and subtitle shown
 * while it is the current page.
 */
data class OnboardingPage(
    @LayoutRes val layoutRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int
)
