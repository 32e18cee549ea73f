/*
 * Closes the onboarding screen, then passes zero for both transition animations.
 */
package com.belnoro.market.feature.onboarding

internal class ActivityNavigator(private val activity: MarketOnboardingActivity) {
    fun finishWithoutAnimation() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
