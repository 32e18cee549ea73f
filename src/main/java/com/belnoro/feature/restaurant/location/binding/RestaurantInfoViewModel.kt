/*
 * Exposes restaurant detail as observable fields for the rating layout and passes the source's
 * location through unchanged. The fields are set inside dataChangedEvent's mapping rather than by
 * a separate observer.
 */
package com.belnoro.feature.restaurant.location.binding

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.joinWithSeparator
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.feature.restaurant.RestaurantSource

class RestaurantInfoViewModel(
	repository: RestaurantSource
) : ViewModel() {

	val name = ObservableField<String>()
	val subtitle = ObservableField<String>()
	val guestCount = ObservableField<Int>()
	val capacity = ObservableField<Int>()
	val available = ObservableBoolean()
	val currencyCode = ObservableField<String>()
	val price = ObservableField<Float>()

	val dataChangedEvent: LiveData<Unit> =
		repository.restaurantDetail
			.filterNotNull()
			.mapLiveData(::onDataChanged)

	val location: LiveData<Location> = repository.location

	private fun onDataChanged(item: RestaurantDetailItem) {
		name.set(item.name)
		// Null and empty parts are dropped before joining, so an address with no neighborhood
		// yields the address alone, and when both are missing an empty array is joined.
		subtitle.set(listOfNotNull(item.address, item.neighborhood).filter { it.isNotEmpty() }.toTypedArray().joinWithSeparator())
		guestCount.set(item.latestBookingCount)
		capacity.set(item.averageRating.toInt())
		// True only when at least one booking is counted.
		available.set(item.latestBookingCount > 0)
		currencyCode.set(item.country?.currencyCode ?: "")
		price.set(item.distance)
	}
}
