/*
 * Supplies the historical screen's dependencies for one transaction. The id given at construction
 * feeds both the repository and the view model, and the view model receives the DealActivationView
 * that repository() provides.
 */
package com.belnoro.market.feature.dealactivation.historical.component

import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.feature.dealactivation.historical.HistoricalViewModel
import com.belnoro.market.notification.LocalNotificationScheduler
import com.belnoro.market.dealactivation.DealActivationRepositoryImpl
import com.belnoro.market.dealactivation.DealActivationView
import com.belnoro.market.service.deals.DealsAPI
import dagger.Module
import dagger.Provides

@Module
class HistoricalModule(private val transactionId: Long) {

    @Provides
    fun viewModel(
        repository: DealActivationView,
        resourceService: ResourceProvider,
        userService: UserRepository
    ) = HistoricalViewModel(
        repository,
        resourceService,
        userService,
        transactionId
    )

    /**
     * Binds the DealActivationView interface to DealActivationRepositoryImpl; with no scope
     * annotation, each request builds a new instance for the same transactionId.
     */
    @Provides
    fun repository(
        api: DealsAPI,
        userService: UserRepository,
        localNotificationService: LocalNotificationScheduler,
        resourceService: ResourceProvider
    ): DealActivationView = DealActivationRepositoryImpl(
        transactionId,
        api,
        userService,
        localNotificationService,
        resourceService
    )
}
