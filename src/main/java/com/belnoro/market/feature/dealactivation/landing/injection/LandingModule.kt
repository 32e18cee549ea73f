/*
 * Builds the landing screen's objects from one transaction id: that id and the injected services
 * go into a DealActivationRepositoryImpl, and the resulting repository is passed to the
 * LandingViewModel.
 */
package com.belnoro.market.feature.dealactivation.landing.injection

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.dealactivation.DealActivationRepositoryImpl
import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.feature.dealactivation.landing.LandingViewModel
import com.belnoro.market.notification.LocalNotificationScheduler
import com.belnoro.market.service.deals.DealsAPI

class LandingModule(private val transactionId: Long) {

    /**
     * Every repository made by this module uses the transactionId given to the constructor, so one
     * module serves exactly one deal.
     */
    fun provideRepository(
        api: DealsAPI,
        userService: UserRepository,
        localNotificationService: LocalNotificationScheduler,
        resourceService: ResourceProvider
    ): DealActivationView =
        DealActivationRepositoryImpl(transactionId, api, userService, localNotificationService, resourceService)

    fun providePresenter(repository: DealActivationView): LandingViewModel =
        LandingViewModel(repository)
}
