/*
 * Writes the shared cart fields of a MycartBundle into event parameters, one put per field, each
 * under a key that createKey builds from a name and a number. invoke hands the params to the
 * private fill extension, so each put runs with the params as its receiver. Two flags widen the
 * set: withReferral adds the previous page name and withTotal adds the order total.
 */
package com.belnoro.core.service.analytics.v202106

class MycartParams(
    private val bundle: AnalyticsEvent.MycartBundle,
    private val withReferral: Boolean,
    private val withTotal: Boolean
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        putProduct(createKey("product", 0), bundle.product)
        // When withReferral is false, no referall_page entry is put at all.
        if (withReferral) {
            putString(createKey("referall_page", 1), bundle.previousPageName)
        }
        putLong(createKey("resto_id", 2), bundle.restoId)
        putDateTime(createKey("datetime_slot", 3), bundle.datetimeSlot)
        putInteger(createKey("discount_gte", 4), bundle.discountGte)
        putLong(createKey("order_id", 5), bundle.orderId)
        putInteger(createKey("order_price", 7), bundle.orderSubTotalPrice)
        putString(createKey("delivery_partner_name", 8), bundle.deliveryPartnerName)
        putInteger(createKey("delivery_price", 9), bundle.deliveryPrice)
        // With withTotal false, only the subtotal is recorded, under order_price, e.g. for the
        // default options used by the item fillers.
        if (withTotal) {
            putInteger(createKey("total_check_out_price", 10), bundle.orderTotalPrice)
        }
    }
}
