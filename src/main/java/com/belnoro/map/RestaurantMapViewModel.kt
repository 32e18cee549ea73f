/*
 * Holds restaurant-map state in LiveData fields that views observe. The two setters pack their
 * inputs into Pairs, so an observer receives the markers and the visibility flag together in one
 * update. Separate fields could be observed with only one of them changed. loadingEvent uses
 * SingleEventLiveData rather than MutableLiveData.
 */
package com.belnoro.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.BelnoroCameraPosition
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.core.model.BelnoroMarker
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem

class RestaurantMapViewModel : ViewModel() {
    val loadingEvent = SingleEventLiveData<Boolean>()
    val cameraPosition = MutableLiveData<BelnoroCameraPosition>()
    val isListVisible = MutableLiveData<Boolean>()
    val isFilterVisible = MutableLiveData<Boolean>()
    val selectedMarker = MutableLiveData<BelnoroMarker>()
    val restaurantItems = MutableLiveData<List<RestaurantListItem>>()
    val mapCenterLocation = MutableLiveData<BelnoroMapCenterLocation>()
    /**
     * Nullable, so observers must cope with an absent location.
     */
    val myLocation = MutableLiveData<BelnoroLatLng?>()
    val cameraTarget = MutableLiveData<BelnoroLatLng>()
    /**
     * first is the marker list and second is the visibility flag. For example,
     * setRestaurants(list, false) posts Pair(list, false) as one value.
     */
    val restaurantsResult = MutableLiveData<Pair<List<RestMarker>, Boolean>>()
    /**
     * Same shape for a single marker, as set by selectRestaurant.
     */
    val restaurantResult = MutableLiveData<Pair<RestMarker, Boolean>>()

    fun setRestaurants(restaurants: List<RestMarker>, visible: Boolean) {
        restaurantsResult.value = restaurants to visible
    }

    fun selectRestaurant(restaurant: RestMarker, visible: Boolean) {
        restaurantResult.value = restaurant to visible
    }
}
