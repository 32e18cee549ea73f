/*
 * Holds the map screen state for one restaurant. A click listener publishes the restaurant's
 * coordinates as a location click. A marker is rebuilt on demand from the same coordinates, using
 * a tinted selected-pin bitmap.
 */
package com.belnoro.feature.restaurant.map

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.R
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.map.RestDetailsMarker

class RestaurantMapViewModel(
    private val resourceService: ResourceProvider,
    private val restaurant: RestaurantMapData,
    val showDirectionsButton: Boolean,
    belnoroLocationService: BelnoroLocationServices
) : ViewModel() {

    private val locationLabel: LiveData<String?> = belnoroLocationService.getCountryCode()

    val marker = MutableLiveData<RestDetailsMarker>()

    val locationClicks = SingleEventLiveData<BelnoroLatLng>()

    val clickListener = View.OnClickListener {
        locationClicks.value = BelnoroLatLng(restaurant.latitude, restaurant.longitude)
    }

    fun updateMarker() {
        // The pin bitmap is loaded again on every call, and each call replaces the marker value,
        // so observers receive a new marker each time the map reports visibility.
        val pin = resourceService.loadBitmap(
            R.drawable.ic_svg_map_pin_selected,
            tint = true
        )
        marker.value =
            RestDetailsMarker(
                restaurant.latitude,
                restaurant.longitude,
                19.0,
                pin
            )
    }

    companion object {
    }
}
