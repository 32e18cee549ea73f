/*
 * Loads the recently viewed restaurants section. fetch reads up to eight recently viewed ids and
 * either stops early or requests those restaurants from the API with the current location. It then
 * maps each result into a section item and publishes either the sections or an error, so observers
 * only see the LiveData fields change.
 */
package com.belnoro.homelayout.restaurant.factory

import android.location.Location
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem
import com.belnoro.homelayout.restaurants.toSectionItem
import com.belnoro.model.api.RestaurantSource
import com.belnoro.recentlyviewed.RecentlyViewedService
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import timber.log.Timber

internal class HomeRestaurantsViewModel(
    private val api: HomeLayoutRestaurantsAPI,
    locationService: BelnoroLocationServices,
    private val recentlyViewedService: RecentlyViewedService,
    private val reservationProductType: HomeLayoutProductTypes.Reservations
) : HomeLayoutCallback {

    private val _sections = MutableLiveData<List<RestaurantsSectionItem>>()

    private val _status = MutableLiveData<ErrorResponse>()

    private val _isLoading = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    private val location: LiveData<Location> = locationService.getLocation() as LiveData<Location>

    override fun getLoading(): MutableLiveData<Boolean> = _isLoading

    override fun getSections(): MutableLiveData<List<RestaurantsSectionItem>> = _sections
    override fun getError(): MutableLiveData<ErrorResponse> = _status

    override fun getLocation(): LiveData<Location> {
        return location
    }

    override fun fetch(endpointUrl: String) {
        val restaurantIds = recentlyViewedService.getRecentlyViewedIds(8)
        // For an empty id list this returns false, so the empty case still reaches the EMPTY error
        // below.
        if (matchesCachedIds(restaurantIds)) {
            // ignore loading when the result will be the same
            return
        }

        if (restaurantIds.isEmpty()) {
           // Sections are left as they were, so a previously shown list stays in the LiveData.
           _status.value = ErrorResponse(ResponseType.EMPTY)
            return
        }

        // Loading is set only after the early returns, so those paths never toggle it.
        _isLoading.value = true

        val source = resolveSource(endpointUrl)

        api.getRestaurantsByIds(
            path = endpointUrl,
            restaurantIds = restaurantIds,
            latitude = getLocation().value?.latitude,
            longitude = getLocation().value?.longitude,
            includeTimeslotsAndPromotions = true
        ).enqueueWithProcessing(
            preProcessing = {
                it.map {
                    // Location is read again here, so it may differ from the coordinates sent with
                    // the request.
                    it.toSectionItem(
                        ServiceType.fromHomeLayoutProductType(reservationProductType),
                        source,
                        getLocation().value
                    )
                }
            },
            success = {
                if (it.isNullOrEmpty()) {
                    // An empty response reports EMPTY without clearing earlier sections.
                    _status.value = ErrorResponse(ResponseType.EMPTY)
                    Timber.e("Received an empty result from $endpointUrl")
                } else {
                    _sections.value = it
                }
                _isLoading.value = false
            },
            fail = {
                _status.value = it
                _isLoading.value = false
                Timber.e(it.throwable)
            }
        )
    }

    // The "source" query parameter of the endpoint, or the recently viewed source by default
    fun resolveSource(endpointUrl: String): String {
        // For "restaurants?source=abc" this returns "abc"; with no source parameter it falls back
        // to the recently viewed code.
        return Uri.parse(endpointUrl).getQueryParameter("source") ?: RestaurantSource.RECENTLY_VIEWED.code
    }

    companion object

    fun matchesCachedIds(ids: List<Long>): Boolean {
        val cachedIds = getSections().value?.map{ it.id }
        // List equality is order-sensitive: ids [3, 7] match shown ids [3, 7] but not [7, 3], and
        // nothing matches while no sections are loaded.
        val sameIds = ids.isNotEmpty() && cachedIds?.isNotEmpty() == true && cachedIds == ids
        return sameIds
    }
}
