/*
 * Lists the pages each onboarding flow shows, in order, with each page pairing a layout with title
 * and subtitle resources. BOTH_OF_THEM has two pages and the others one each, which decides when
 * the button finishes the flow.
 */
package com.belnoro.market.feature.onboarding.redeem

import com.belnoro.market.MarketLayouts
import com.belnoro.market.MarketStrings

enum class OnboardingType(val pages: List<OnboardingPage>) {

    JUST_QR(listOf(OnboardingPage(MarketLayouts.qrPage, MarketStrings.titleRedeem, MarketStrings.subtitleQr))),
    JUST_REDEEM_CHANGE_DATE(listOf(OnboardingPage(MarketLayouts.redeemPage, MarketStrings.titleRedeem, MarketStrings.subtitleRedeem))),
    BOTH_OF_THEM(listOf(OnboardingPage(MarketLayouts.qrPage, MarketStrings.titleBothQr, MarketStrings.subtitleQr),
        OnboardingPage(MarketLayouts.redeemPage, MarketStrings.titleRedeem, MarketStrings.subtitleRedeem)))
}
