/*
 * Dagger module that binds DealsTracker to DealsTrackerImpl over the shared analytics tracker, and
 * builds MyDealsViewModel from the user repository, resource provider and that tracker.
 */
package com.belnoro.market.deals.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.market.mydeals.MyDealsViewModel
import com.belnoro.market.deals.tracking.DealsTracker
import com.belnoro.market.deals.tracking.DealsTrackerImpl
import dagger.Module
import dagger.Provides

@Module
class DealsModule {

    @Provides
    fun provideTracker(ga: AnalyticsTracker2): DealsTracker = DealsTrackerImpl(ga)

    /**
     * The method has no scope annotation, so Dagger calls it again for each request and each
     * request gets a new MyDealsViewModel.
     */
    @Provides
    fun provideDealsPresenter(
        userService: UserRepository,
        resourceService: ResourceProvider,
        tracker: DealsTracker
    ) = MyDealsViewModel(userService, resourceService, tracker)
}
