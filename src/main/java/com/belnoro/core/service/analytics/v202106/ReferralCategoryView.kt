/*
 * Records a category panel view reached from a referring page, writing the product, the referring
 * page under referall_page, and the panel name into an EventParams when invoked.
 */
package com.belnoro.core.service.analytics.v202106

import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.EventParams
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent.Product

internal class ReferralCategoryView(
    private val product: Product,
    private val referralPage: String,
    private val categoryPanelName: String
) : (EventParams) -> Unit {
    override fun invoke(params: EventParams) {
        params.putProduct(params.createKey("product", 0), product)
        params.putString(params.createKey("referall_page", 1), referralPage)
        params.putString(params.createKey("category_panel_name", 2), categoryPanelName)
    }
}
