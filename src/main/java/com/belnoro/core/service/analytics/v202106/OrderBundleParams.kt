/*
 * Writes order fields from a ResdetailsBundle into event parameters. The product, restaurant id
 * and order id are always put. withReferral adds the previous page name, and withDatetime adds the
 * date slot and discount.
 */
package com.belnoro.core.service.analytics.v202106

class OrderBundleParams(
    private val bundle: AnalyticsEvent.ResdetailsBundle,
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
        if (withDatetime) {
            putDateTime(createKey("datetime_slot", 3), bundle.datetimeSlot)
            putInteger(createKey("discount_gte", 4), bundle.discountGte)
            // Pax needs both withDatetime and a Reservation product. For example, any other
            // product with withDatetime true gets datetime_slot and discount_gte but no pax.
            if (bundle.product is AnalyticsEvent.Product.Reservation) {
                putInteger(createKey("pax", 5), bundle.pax)
            }
        }
        // order_id is put whatever the flags are.
        putLong(createKey("order_id", 6), bundle.orderId)
    }
}
