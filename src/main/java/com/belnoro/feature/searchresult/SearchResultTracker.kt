package com.belnoro.feature.searchresult

import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.searchresult.filters.FilterState
import org.joda.time.DateTime

class SearchResultTracker constructor(
    private val ga: AnalyticsTracker2,
    private val firebaseAnalytics: AnalyticsEventSink,
    private val trackingData: TrackingData
) {

    private fun trackFilters(filters: FilterState) {
        val allFilterActive = mutableListOf<String>()

        // filter active locations
        val activeLocation = filters.locations.filter { it.checked }
        allFilterActive.addAll(activeLocation.map { it.name })

        // filter active cuisine
        val activeCuisine = filters.cuisines.filter { it.checked }
        allFilterActive.addAll(activeCuisine.map { it.name })

        // filter discount
        allFilterActive.add("${filters.discount}%")

        // filter price
        val priceActive = "$".repeat(filters.priceMin + 1) + "-" + "$".repeat(filters.priceMax + 1)
        allFilterActive.add(priceActive)

        // halal friendly
        if (filters.isHalalFriendly == true) allFilterActive.add("Halal-Friendly")

        val filterString = allFilterActive.joinToString(", ")

        ga.trackScreen("Search Results: $filterString")
    }

    private fun trackNearMe() {
        ga.trackScreen("Search Results: Near Me")
    }

    private fun trackSearchQuery(searchQuery: String) {
        ga.trackScreen("Search Results: $searchQuery")
    }

    fun trackPrimarySearch(serviceType: ServiceType?, sortBy: String?, discount: Int?, priceMin: Int?, priceMax: Int?) {
        val event = AnalyticsEvent.serpFilterApplyClick(
            AnalyticsEvent.Product.fromServiceType(serviceType),
            sortBy,
            discount,
            priceMin,
            priceMax
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackSecondarySearch(serviceType: ServiceType?, sortBy: String?, discount: Int?, priceMin: Int?, priceMax: Int?) {
        val event = AnalyticsEvent.serpSortApplyClick(
            AnalyticsEvent.Product.fromServiceType(serviceType),
            sortBy,
            discount,
            priceMin,
            priceMax
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackMapView(serviceType: ServiceType?) {
        val event = AnalyticsEvent.serpFilterButtonClick(
            AnalyticsEvent.Product.fromServiceType(serviceType)
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackRestaurantView(
        serviceType: ServiceType?,
        restoName: String,
        restaurantId: Long,
        position: Int,
        checkInTime: DateTime?,
        numberOfGuests: Int?
    ) {
        val event = AnalyticsEvent.serpRestoClick(
            AnalyticsEvent.Product.fromServiceType(serviceType),
            restoName,
            restaurantId,
            position,
            checkInTime,
            numberOfGuests
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackSearchUpdate(serviceType: ServiceType?) {
        val event = AnalyticsEvent.serpSortButtonClick(
            AnalyticsEvent.Product.fromServiceType(serviceType)
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackSearchContext(serviceType: ServiceType?) {
        val event = AnalyticsEvent.serpView(
            AnalyticsEvent.Product.fromServiceType(serviceType),
            trackingData.referral ?: ""
        ).build()
        AnalyticsUtils.sendEvents(event, firebaseAnalytics)
    }

    fun trackSearchScreen(filters: FilterState?, searchQuery: String? = null) {
        when {
            !searchQuery.isNullOrEmpty() -> trackSearchQuery(searchQuery)
            filters != null -> trackFilters(filters)
            else -> trackNearMe()
        }
    }
}
