/*
 * Fills event parameters for a cart item. The shared cart filler from AnalyticsEvent.mycartParams
 * runs first on the same params, and the item name, id and price follow.
 */
package com.belnoro.core.service.analytics.v202106

class MycartItemParams(
    private val bundle: AnalyticsEvent.MycartBundle,
    private val itemName: String,
    private val itemId: Long,
    private val itemPrice: Int
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        // shared cart parameters with default options
        AnalyticsEvent.mycartParams(bundle).invoke(this)
        // The item puts come after the cart puts, each under its own name and number.
        putString(createKey("item_name", 10), itemName)
        putLong(createKey("item_id", 11), itemId)
        putInteger(createKey("item_price", 12), itemPrice)
    }
}
