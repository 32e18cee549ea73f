/*
 * Declares the navigation a deal screen can request: two informational dialogs, onboarding on a
 * chosen page, a calendar dialog, and leaving.
 */
package com.belnoro.market.feature.deal

import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import org.joda.time.DateTime

internal interface DealNavigator {

    fun showNoMoreDealsDialog()

    fun showNoFlexibleDealsDialog()

    fun showOnboarding(page: MarketOnboardingPage)

    fun showCalendarDialog(dealId: Long?, dateTime: DateTime?, isFlexible: Boolean)

    fun goBack()
}
