/*
 * Writes restaurant menu fields from a RestomenuBundle into event parameters. The product and
 * restaurant id are always put. withReferral adds the previous page name, and withDatetime adds
 * the date slot and discount.
 */
package com.belnoro.core.service.analytics.v202106

class RestomenuParams(
    private val bundle: AnalyticsEvent.RestomenuBundle,
    private val withReferral: Boolean,
    private val withDatetime: Boolean

) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), bundle.product)
        if (withReferral) {
            putString(createKey("referall_page", 1), bundle.previousPageName)
        }
        putLong(createKey("resto_id", 2), bundle.restaurantId)
        // Unlike the order and promo fillers, this branch never adds pax, whatever the product is.
        if (withDatetime) {
            putDateTime(createKey("datetime_slot", 3), bundle.datetimeSlot)
            putInteger(createKey("discount_gte", 4), bundle.discountGte)
        }
    }
}
