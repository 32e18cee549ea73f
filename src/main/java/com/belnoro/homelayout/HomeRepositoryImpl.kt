/*
 * Loads the home layout from HomeAPI and turns each section into a HomeSection through the
 * definition whose key matches its type. It publishes the result to items or the failure to
 * screenState, which back data and error. The location, the city id, the user and both counts are
 * taken directly from the injected services. Both fetchLayout and retry need a coroutine scope.
 */
package com.belnoro.homelayout

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.belnoro.core.HomeLayoutFilters
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.common.distinctUntilChanged
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.user.UserRepository
import com.belnoro.homelayout.sections.base.SectionDefinition
import com.belnoro.model.api.HomeLayoutDTO
import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.reservationdata.service.reservation.ActivitiesRepository
import com.belnoro.service.home.HomeAPI
import kotlinx.coroutines.CoroutineScope
import logging.util.Logger

class HomeRepositoryImpl(

    private val api: HomeAPI,

    private val appConfig: AppConfiguration,

    private val userService: UserRepository,

    private val recentlyViewed: RecentlyViewedService,

    private val userActivitiesService: ActivitiesRepository,

    val filters: HomeLayoutFilters?,

    locationService: BelnoroLocationServices,

    private val configs: Map<Int, SectionDefinition<*>>
) : HomeRepository {

    /**
     * Backs data. It is set to the mapped sections after each successful fetch and cleared to null
     * before a Market-filtered fetch.
     */
    private val items = SingleEventLiveData<List<HomeSection>>()

    private val screenState = SingleEventLiveData<ErrorResponse>()

    override val location: LiveData<Location?> = locationService.getLocation()

    override val cityId: LiveData<Long?> = appConfig.cityLiveData
            .mapNotNullLiveData { city: City? -> city?.id }
            .distinctUntilChanged()

    override val user: LiveData<UserDTO?> = userService.getUserFlow().asLiveData()

    override val data: LiveData<List<HomeSection>> get() =
        items

    override val error: LiveData<ErrorResponse> get() =
        screenState

    override fun fetchLayout(coroutineScope: CoroutineScope) {

        // A pending count of -1 is sent as no value
        val pendingRatings = userService.pendingCount.takeIf { it != -1 }

        // Clear the shown sections for the market product type
        if (filters?.productType is HomeLayoutProductTypes.Market) {
            items.value = null
        }

        // Request the home layout
        api.getLayout(
            cityId = appConfig.cityId,
            userId = pendingRatings,
            lat = location.value?.latitude,
            lon = location.value?.longitude,
            product = filters?.productType?.type,
            merchantIds = filters?.merchants,
            recentlyViewed = recentlyViewed.hasRecentlyViewed()
        ).enqueueWithProcessing(
            {
                // A null body or null sections list becomes an empty list, and sections with no
                // matching definition are dropped, so three sections with one unknown type publish
                // two.
                it?.sections?.mapNotNull(::mapSection) ?: listOf()
            },
            {
                items.value = it
            },
            fail = {
                screenState.value = it
                Logger.d(it.throwable)
            },
            coroutineScope = coroutineScope
        )
    }

    override val recentlyViewedCount: LiveData<Long>
        get() = recentlyViewed.recentlyViewedCount

    override val activityCount: LiveData<Int>
        get() = userActivitiesService.observeActivityCount().asLiveData()

    /**
     * With a null scope no request is made and no state changes.
     */
    override fun retry(coroutineScope: CoroutineScope?) {
        coroutineScope?.let {
            fetchLayout(it)
        }
    }

    /**
     * Returns null when no definition's stable id equals the type's hash code, which lets
     * fetchLayout drop that section.
     */
    fun mapSection(layout: HomeLayoutDTO.Section): HomeSection? {
        return configs[layout.type.hashCode()]?.createMapper()?.invoke(layout)
    }
}
