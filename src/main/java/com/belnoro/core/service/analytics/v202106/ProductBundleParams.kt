/*
 * Writes promo fields from a PromoBundle into event parameters. The product and restaurant id are
 * always put. withReferral adds the previous page name, and withDatetime adds the date slot and
 * discount.
 */
package com.belnoro.core.service.analytics.v202106

class ProductBundleParams(
    private val bundle: AnalyticsEvent.PromoBundle,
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
            // Pax is put only inside the withDatetime branch and only for a Reservation product.
            // Other products get the slot and discount without pax.
            if (bundle.product is AnalyticsEvent.Product.Reservation) {
                putInteger(createKey("pax", 5), bundle.pax)
            }
        }
    }
}
