/*
 * Builds the analytics bundle for takeaway menu events from the restaurant id, time slot and
 * discount; a null previous page name becomes an empty string.
 */
package com.belnoro.feature.menucart

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail

fun createRestomenuBundle(
    restaurantDetail: TakeawayRestaurantDetail,
    previousPageName: String?
): AnalyticsEvent.RestomenuBundle {
    return AnalyticsEvent.RestomenuBundle(
        product = AnalyticsEvent.Product.Takeaway,
        previousPageName = previousPageName.orEmpty(),
        restaurantId = restaurantDetail.restaurant.id,
        datetimeSlot = restaurantDetail.dateAndTime,
        discountGte = restaurantDetail.discount,
    )
}
