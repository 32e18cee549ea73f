package com.belnoro.feature.homeold.viewallrestaurants

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity.RestaurantListType
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent
import com.belnoro.model.api.RestaurantSource

class RestaurantListViewModel(
    restaurantListType: RestaurantListType,
    serviceFilter: ServiceType,
    private val tracker: RestaurantListTracker,
    val title: String,
    trackingData: TrackingData
) : ViewModel() {
    private val listType: SortType
    private val product: AnalyticsEvent.Product?
    private val trackingData: TrackingData
    val listLiveData: MutableLiveData<Pair<SortType, TrackingData>>

    init {
        // NEW sorts by NEW, TRENDING by POPULAR, HERE_AND_NOW by DISTANCE.
        listType = when (restaurantListType) {
            ViewAllRestaurantsActivity.RestaurantListType.NEW -> SortType.NEW
            ViewAllRestaurantsActivity.RestaurantListType.TRENDING -> SortType.POPULAR
            ViewAllRestaurantsActivity.RestaurantListType.HERE_AND_NOW -> SortType.DISTANCE
        }

        this.trackingData = TrackingData(
            source = when {
                !trackingData.source.isNullOrEmpty() -> trackingData.source
                restaurantListType === ViewAllRestaurantsActivity.RestaurantListType.NEW -> RestaurantSource.NEW.code
                else -> RestaurantSource.TOP_50.code
            },
            modulePosition = trackingData.modulePosition
        )

        listLiveData = MutableLiveData(Pair(listType, trackingData))
        product = AnalyticsEvent.Product.fromServiceType(serviceFilter)

        // Runs once per view model instance, so the view event is not re-sent when the activity is
        // recreated.
        tracker.trackProduct(product)
    }

    fun trackRestaurantClick(event: OpenRestaurantEvent, position: Int) {
        // position is 0-based and module is 1-based: position 0 gives module 1. Pax is only sent
        // for Reservation.
        tracker.trackRestaurantView(product, event.restaurantTitle, event.restaurantId, position + 1, event.dateTime, if (product == AnalyticsEvent.Product.Reservation) event.pax else null)
    }
}
