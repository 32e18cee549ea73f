/*
 * Creates the deal screen's objects for one deal id. The repository is the only object that
 * receives the id, and each view model here is built on a DealDetailView repository. The analytics
 * tracker is built from three separate sinks. Most view models pair the repository with a resource
 * provider. The two exceptions are the auth view model, which takes an auth service, and the
 * preference view model, which takes onboarding preferences.
 */
package com.belnoro.market.feature.deal.injection

import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.deal.DealDetailRepositoryImpl
import com.belnoro.market.feature.deal.DealDetailView
import com.belnoro.market.feature.deal.DealPreferenceViewModel
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTracker
import com.belnoro.market.feature.deal.analytics.DealAnalyticsTrackerImpl
import com.belnoro.market.feature.deal.buynow.DealViewModel
import com.belnoro.market.feature.deal.detail4.DealDetailHeaderViewModel
import com.belnoro.market.feature.deal.map.DealMapViewModel
import com.belnoro.market.service.deals.DealsAPI

/**
 * dealId is read only by provideRepository.
 */
class DealComponentModule(private val dealId: Long) {

    /**
     * Unlike the section view models, this one needs the auth service rather than string
     * resources.
     */
    fun provideAuthViewModel(repository: DealDetailView, authService: AuthService) = DealViewModel(repository, authService)

    /**
     * Ties the deal id, the deals API and location services into the repository implementation
     * that every view model provider in this module accepts.
     */
    fun provideRepository(dealsAPI: DealsAPI, locationService: BelnoroLocationServices): DealDetailView = DealDetailRepositoryImpl(dealId, dealsAPI, locationService)

    /**
     * The three trackers are passed to the implementation in the order ga, fa, clevertap.
     */
    fun provideAnalytics(ga: AnalyticsTracker2, fa: AnalyticsEventSink, clevertap: AnalyticsUserProfile): DealAnalyticsTracker = DealAnalyticsTrackerImpl(ga, fa, clevertap)

    /**
     * Pairs the repository with onboarding preferences rather than resources.
     */
    fun providePreferenceViewModel(repository: DealDetailView, onboardingPrefRepository: OnboardingPrefs) = DealPreferenceViewModel(repository, onboardingPrefRepository)

    fun provideMapViewModel(repository: DealDetailView, resourceService: ResourceProvider) = DealMapViewModel(repository, resourceService)

    /**
     * Fully qualified because this type is not imported. The inferred return type is the
     * fine-print view model exposed as DealComponent.detailViewModel.
     */
    fun provideDetailViewModel(repository: DealDetailView, resourceService: ResourceProvider) = com.belnoro.market.feature.deal.fineprint.DealDetailViewModel(repository, resourceService)

    /**
     * Inferred return type matches DealComponent.summaryViewModel.
     */
    fun provideSummaryViewModel(repository: DealDetailView, resourceService: ResourceProvider) = com.belnoro.market.feature.deal.detail2.DealSummaryViewModel(repository, resourceService)

    fun provideCouponViewModel(repository: DealDetailView, resourceService: ResourceProvider) = com.belnoro.market.feature.deal.detail3.DealCouponViewModel(repository, resourceService)

    fun provideReviewViewModel(repository: DealDetailView, resourceService: ResourceProvider) = DealDetailHeaderViewModel(repository, resourceService)

    /**
     * Inferred return type matches DealComponent.footerViewModel.
     */
    fun provideFooterViewModel(repository: DealDetailView, resourceService: ResourceProvider) = com.belnoro.market.feature.deal.detail.DealFooterViewModel(repository, resourceService)
}
