/*
 * Writes the details of a restaurant profile into an EventParams, taking every value from one
 * RestoprofileBundle and using two flags to decide which optional groups of entries are included.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.RestoprofileBundle

internal class ProductDetails(
    private val bundle: RestoprofileBundle,
    private val includeReferralPage: Boolean,
    private val includeDatetime: Boolean
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), bundle.product)
        if (includeReferralPage) {
            params.putString(params.createKey("referall_page", 1), bundle.previousPageName)
        }
        params.putLong(params.createKey("resto_id", 2), bundle.restaurantId)
        if (includeDatetime) {
            params.putDateTime(params.createKey("datetime_slot", 3), bundle.datetimeSlot)
            params.putInteger(params.createKey("discount_gte", 4), bundle.discountGte)
            // Pax is written only for reservations. For example, with includeDatetime true and a
            // product that is not a Reservation, the entries are product, resto_id, datetime_slot
            // and discount_gte, plus referall_page if that flag is also set.
            if (bundle.product is Product.Reservation) {
                params.putInteger(params.createKey("pax", 5), bundle.pax)
            }
        }
    }
}
