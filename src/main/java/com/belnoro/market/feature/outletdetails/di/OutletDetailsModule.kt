/*
 * Assembles the outlet details objects for a single outlet. The repository and the map tracker
 * both receive the outletId given to the constructor, and the view model is built from those two,
 * so createMapPresenter needs the results of the other two methods.
 */
package com.belnoro.market.feature.outletdetails.di

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.feature.outletdetails.OutletDetailsRepositoryImpl
import com.belnoro.market.feature.outletdetails.OutletDetailsSource
import com.belnoro.market.feature.outletdetails.OutletDetailsViewModel
import com.belnoro.market.feature.outletdetails.maptracking.MapTracker
import com.belnoro.market.feature.outletdetails.maptracking.MapTrackerImpl
import com.belnoro.market.service.deals.DealsAPI

/**
 * outletId is fixed for each module instance, so a different outlet needs a new module.
 */
class OutletDetailsModule(private val outletId: Long) {

    fun createRepository(
        locationService: BelnoroLocationServices,
        resourceService: ResourceProvider,
        api: DealsAPI
    ): OutletDetailsSource {
        return OutletDetailsRepositoryImpl(locationService, resourceService, api, outletId)
    }

    fun createTracker(ga: AnalyticsTracker2): MapTracker {
        return MapTrackerImpl(ga, outletId)
    }

    fun createMapPresenter(repository: OutletDetailsSource, tracker: MapTracker): OutletDetailsViewModel {
        return OutletDetailsViewModel(repository, tracker)
    }
}
