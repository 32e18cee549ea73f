/*
 * Routes a four-segment market payment-result link to HomeActivity on the Market layout with the
 * EmarketHome bottom section, attaching the payment outcome read from the query string.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import com.belnoro.market.deeplink.BaseDeepLinkHandler
import com.belnoro.market.model.PaymentResultCode

class MarketPaymentResultDeeplink(tracker: AnalyticsTracker2) : BaseDeepLinkHandler(tracker) {

    private val paymentResultCode: String?
        get() = uri.getQueryParameter("paymentResultCode")

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 4
    }

    /**
     * Kotlin's toBoolean accepts only "true", in any case, so "1", "yes" or a missing force all
     * give false and leave the task uncleared.
     */
    private val isForce: Boolean
        get() = uri.getQueryParameter("force")?.toBoolean() ?: false

    /**
     * The code is matched against PaymentResultCode names exactly and case-sensitively; an unknown
     * or absent value passes null.
     */
    override fun buildIntent(context: Context): Intent {
        return HomeActivity.createIntent(context, HomeLayoutProductTypes.Market, clearTask = isForce, referral = referral, bottomSection = HomeBottomSection.EmarketHome, code = paymentResultCode?.let { code -> PaymentResultCode.values().firstOrNull { it.name == code } })
    }
}
