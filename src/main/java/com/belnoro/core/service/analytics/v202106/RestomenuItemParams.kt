/*
 * Fills event parameters for a restaurant menu item. The shared menu filler from
 * AnalyticsEvent.restomenuParams runs first on the same params, and then the item name, id and
 * price are added.
 */
package com.belnoro.core.service.analytics.v202106

class RestomenuItemParams(
    private val bundle: AnalyticsEvent.RestomenuBundle,
    private val itemName: String,
    private val itemId: Long,
    private val itemPrice: Int
) : Function1<AnalyticsEvent.EventParams, Unit> {

    override fun invoke(params: AnalyticsEvent.EventParams) = params.fill()

    private fun AnalyticsEvent.EventParams.fill() {
        // shared restaurant menu parameters with default options
        AnalyticsEvent.restomenuParams(bundle).invoke(this)
        // Item entries follow the shared menu entries in the same params.
        putString(createKey("item_name", 5), itemName)
        putLong(createKey("item_id", 6), itemId)
        putInteger(createKey("item_price", 7), itemPrice)
    }
}
