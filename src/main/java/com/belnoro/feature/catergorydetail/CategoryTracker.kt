/*
 * Reports category panel analytics. Each track method maps the ServiceType to an
 * AnalyticsEvent.Product, builds an event and sends it to the firebase sink through
 * AnalyticsUtils.sendEvents. logCategoryView instead records a screen name through ga.
 * trackingData is read only by trackCategoryPanel, which takes the referral from it.
 */
package com.belnoro.feature.catergorydetail

import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import org.joda.time.DateTime

class CategoryTracker(
    private val ga: AnalyticsTracker2,
    private val trackingData: TrackingData,
    private val firebase: AnalyticsEventSink
) {

    /**
     * Sends a filter-apply event. The arguments map in order: billNumber to filter, discount to
     * catValue, savings to foodValue and spend to priceValue.
     */
    fun trackProductAction(
        serviceType: ServiceType?,
        billNumber: String?,
        discount: Int?,
        savings: Int?,
        spend: Int?
    ) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelFilterApplyClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType),
                filter = billNumber, catValue = discount, foodValue = savings, priceValue = spend
            ).build(), firebase
        )
    }

    /**
     * Sends a sort-apply event. billNumber goes to sortOption, discount to sort, savings to food
     * and spend to price.
     */
    fun trackProductView(
        serviceType: ServiceType?,
        billNumber: String?,
        discount: Int?,
        savings: Int?,
        spend: Int?
    ) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelSortApplyClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType),
                sortOption = billNumber, sort = discount, food = savings, price = spend
            ).build(), firebase
        )
    }

    /**
     * Sends a filter-button click event for the product.
     */
    fun trackProductClick(serviceType: ServiceType?) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelFilterButtonClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType)
            ).build(), firebase
        )
    }

    /**
     * Sends a map click event for the product.
     */
    fun trackProductSelect(serviceType: ServiceType?) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelMapClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType)
            ).build(), firebase
        )
    }

    /**
     * Sends a card click event. areaCode is sent as restoId, placeId as position and time as
     * datetimeSlot.
     */
    fun trackRestaurantVisit(
        serviceType: ServiceType?,
        restoName: String,
        areaCode: Long,
        placeId: Int,
        time: DateTime?,
        pax: Int?
    ) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelRestoCardClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType),
                restoName = restoName,
                restoId = areaCode,
                position = placeId,
                datetimeSlot = time
            ).build(), firebase
        )
    }

    /**
     * Sends a sort-button click event.
     */
    fun trackProductAdd(serviceType: ServiceType?) {
        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelSortButtonClick(
                product = AnalyticsEvent.Product.fromServiceType(serviceType)
            ).build(), firebase
        )
    }

    /**
     * For example, "Pizza" is reported as the screen "Category List: Pizza".
     */
    fun logCategoryView(categoryName: String) {
        ga.trackScreen("Category List: $categoryName")
    }

    fun trackCategoryPanel(serviceType: ServiceType?) {
        val product = AnalyticsEvent.Product.fromServiceType(serviceType)
        // A null referral is sent as an empty previousPageName.
        val referral = trackingData.referral ?: ""

        AnalyticsUtils.sendEvents(
            AnalyticsEvent.restopanelView(
                product,
                previousPageName = referral
            ).build(), firebase
        )
    }
}
