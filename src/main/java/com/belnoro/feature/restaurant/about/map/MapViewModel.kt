/*
 * Exposes a restaurant's address, neighborhood and coordinates to a data-binding layout and turns
 * clicks into one-shot events for MapBinder. The repository's detail stream feeds item, a mediator
 * mirrors item into the observable fields, and the click listeners read item's current value.
 */
package com.belnoro.feature.restaurant.about.map

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNonNullBy
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.feature.restaurant.RestaurantDetailContract
import com.belnoro.feature.restaurant.map.RestaurantMapData

class MapViewModel(
    private val repository: RestaurantDetailContract,
) : ViewModel() {

    val address = ObservableField<String>()
    val subtitle = ObservableField<String>()
    private val title = repository.title
    val latLngEvent = SingleEventLiveData<BelnoroLatLng?>()
    val mapEvent = SingleEventLiveData<RestaurantMapData>()
    val item = repository
        .restaurantDetail
        .filterNonNullBy { true }

    // Mirrors the item's address and subtitle into the observable fields
    val selectedItem = MediatorLiveData<RestaurantDetailItem?>().apply {
        // A mediator forwards only while it has an active observer, so the fields stay unset until
        // something observes selectedItem.
        addSource(item) { item ->
            address.set(item?.address)
            subtitle.set(item?.neighborhood)
        }
    }

    val onMapClick = View.OnClickListener {
        // let runs even when item.value is null, so the event still fires, with both coordinates
        // set to 0.0.
        mapEvent.value = item.value.let {
            RestaurantMapData(it?.lat ?: 0.0, it?.lon ?: 0.0)
        }
    }

    val onLocationClick = View.OnClickListener {
        // When no item is loaded, this sets a null event value instead.
        latLngEvent.value = item.value?.let { BelnoroLatLng(it.lat, it.lon) }
    }
}
