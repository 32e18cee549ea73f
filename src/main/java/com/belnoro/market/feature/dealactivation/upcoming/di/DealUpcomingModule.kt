/*
 * Builds the upcoming-deal screen's objects around one deal id given at construction.
 * provideRepository and provideTracker both receive that id. provideViewModel wires their results
 * together with resources and onboarding preferences, so the repository and tracker must be built
 * before the view model.
 */
package com.belnoro.market.feature.dealactivation.upcoming.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.onboarding.OnboardingPrefs
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.dealactivation.DealActivationRepositoryImpl
import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingViewModel
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTracker
import com.belnoro.market.feature.dealactivation.upcoming.analytics.DealUpcomingTrackerImpl
import com.belnoro.market.notification.LocalNotificationScheduler
import com.belnoro.market.service.deals.DealsAPI

/**
 * The dealId is fixed per module instance, so one module serves a single deal.
 */
class DealUpcomingModule(private val dealId: Long) {

    fun provideRepository(
        api: DealsAPI,
        userService: UserRepository,
        localNotificationService: LocalNotificationScheduler,
        resourceService: ResourceProvider
    ): DealActivationView {
        return DealActivationRepositoryImpl(dealId, api, userService, localNotificationService, resourceService)
    }

    /**
     * Both analytics parameters are passed straight through, together with the module's deal id.
     */
    fun provideTracker(ga: AnalyticsTracker2, clevertap: AnalyticsUserProfile): DealUpcomingTracker {
        return DealUpcomingTrackerImpl(ga, clevertap, dealId)
    }

    fun provideViewModel(
        repository: DealActivationView,
        resourceService: ResourceProvider,
        tracker: DealUpcomingTracker,
        onboardingPrefRepository: OnboardingPrefs
    ): DealUpcomingViewModel {
        // The view model receives no deal id directly.
        return DealUpcomingViewModel(repository, resourceService, tracker, onboardingPrefRepository)
    }
}
