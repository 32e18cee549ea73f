/*
 * Lists the onboarding pages that can be passed in an intent. Only the flexible deal-details page
 * carries data: its redeem description.
 */
package com.belnoro.market.feature.onboarding

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MarketOnboardingPage : Parcelable {
    @Parcelize
    object Home : MarketOnboardingPage()

    @Parcelize
    object DealDetails : MarketOnboardingPage()

    @Parcelize
    data class DealDetailsFlexible(val redeemDescription: String) : MarketOnboardingPage()

}
