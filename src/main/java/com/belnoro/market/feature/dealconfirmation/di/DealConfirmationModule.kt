/*
 * Factory methods that wire the deal confirmation screen, each building one dependency from the
 * ones passed in and returning it as its interface type. The view model takes the results of
 * createRepository, createPaymentRepository and createTracker, so those must be built first and
 * passed in with a resource provider and user repository.
 */
package com.belnoro.market.feature.dealconfirmation.di

import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.feature.dealconfirmation.DealConfirmationViewModel
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationAnalyticsTracker
import com.belnoro.market.feature.dealconfirmation.analytics.DealConfirmationTracker
import com.belnoro.market.service.deals.DealsAPI

class DealConfirmationModule
{
    fun createRepository(api: DealsAPI): DealConfirmationRepository = DealConfirmationRepositoryImpl(api)

    // The tracker constructor receives the user-profile sink third and the AnalyticsTracker last,
    // an order that differs from this method's parameter order.
    fun createTracker(ga: AnalyticsTracker2, fa: AnalyticsEventSink, af: AnalyticsTracker, clevertap: AnalyticsUserProfile): DealConfirmationTracker = DealConfirmationAnalyticsTracker(ga, fa, clevertap, af)

    fun createViewModel(resource: ResourceProvider, repository: DealConfirmationRepository, paymentRepository: DealConfirmationPaymentRepository, userService: UserRepository, tracker: DealConfirmationTracker): DealConfirmationViewModel = DealConfirmationViewModel(resource, repository, paymentRepository, userService, tracker)

    // The payment contract is served by DealPaymentPresenter, which also needs configuration and
    // location services.
    fun createPaymentRepository(api: DealsAPI, userService: UserRepository, configService: AppConfiguration, locationService: BelnoroLocationServices): DealConfirmationPaymentRepository = DealPaymentPresenter(api, userService, configService, locationService)
}
