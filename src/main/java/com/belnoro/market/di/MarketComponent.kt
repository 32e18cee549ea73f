/*
 * Declares the market feature's Dagger graph. It extends CoreUiComponent and exposes a builder for
 * each feature subcomponent, along with two shared objects, the analytics tracker and the
 * onboarding preferences. Feature screens reach the graph through MarketComponentLocator and call
 * one of these builders to create their own child graph, as DealCalendarDialogFragment does with
 * dealCalendarBuilder.
 */
package com.belnoro.market.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.coreui.di.CoreUiComponent
import com.belnoro.market.deals.di.DealsComponent
import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent
import com.belnoro.market.feature.activateddeal.di.ActivatedDealComponent
import com.belnoro.market.feature.deal.injection.DealComponent
import com.belnoro.market.feature.dealactivation.historical.component.HistoricalComponent
import com.belnoro.market.feature.dealactivation.landing.injection.LandingComponent
import com.belnoro.market.feature.dealactivation.upcoming.di.DealUpcomingComponent
import com.belnoro.market.feature.dealcategory.di.DealCategoryComponent
import com.belnoro.market.feature.dealcategory.viewall.di.ViewAllComponent
import com.belnoro.market.feature.dealcode.pin.di.DealPinComponent
import com.belnoro.market.feature.dealcode.qr.di.DealCodeQrComponent
import com.belnoro.market.feature.dealconfirmation.di.DealConfirmationComponent
import com.belnoro.market.feature.deeplink.di.DeeplinkComponent
import com.belnoro.market.feature.mydeals.list.di.MyDealsComponent
import com.belnoro.market.feature.onboarding.di.OnboardingComponent
import com.belnoro.market.feature.onboarding.redeem.component.RedeemComponent
import com.belnoro.market.feature.outletdetails.di.OutletDetailsComponent
import dagger.Component

interface MarketComponent : CoreUiComponent {

    val dealsListBuilder: DealsComponent.Builder
    val deepLinkBuilder: DeeplinkComponent.Builder
    val dealConfirmationBuilder: DealConfirmationComponent.Builder
    val pinBuilder: DealPinComponent.DealPinComponentBuilder
    val qrBuilder: DealCodeQrComponent.Builder
    val upcomingDealsBuilder: DealUpcomingComponent.DealUpcomingComponentBuilder
    val historicalDealsBuilder: HistoricalComponent.Builder
    val redeemOnboardingBuilder: RedeemComponent.Builder
    val dealCategoryBuilder: DealCategoryComponent.Builder
    /**
     * Provision method that returns the graph's AnalyticsTracker2 binding to code that pulls its
     * dependencies by hand instead of being injected.
     */
    val coreDependency: AnalyticsTracker2
    /**
     * Exposes the OnboardingPrefs binding, whose name does not follow the builder naming of the
     * properties around it.
     */
    val appConfigRepository: OnboardingPrefs
    val onboardingBuilder: OnboardingComponent.OnboardingComponentBuilder
    val dealCategoryViewAllBuilder: ViewAllComponent.Builder
    val activatedDealBuilder: ActivatedDealComponent.Builder
    /**
     * Used by DealCalendarDialogFragment, which sets the deal id and the minimum amount on it
     * before calling build.
     */
    val dealCalendarBuilder: DealCalendarComponent.Builder
    val myDealsListBuilder: MyDealsComponent.Builder
    val dealActivationLandingBuilder: LandingComponent.Builder
    val dealBuilder: DealComponent.Builder
    val outletDetailsBuilder: OutletDetailsComponent.Builder

    /**
     * The builder takes no instances, so everything the graph holds has to come from its modules.
     */
    @Component.Builder
    interface Builder {
        fun build(): MarketComponent
    }
}
