/*
 * Extends DeepLinkHandler directly with its own key instead of the "em" base. It matches links of
 * at least four path segments whose fourth is "view-all-market-categories", and opens the view-all
 * categories screen with only the referral.
 */
package com.belnoro.market.deeplink

import android.content.Context
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllActivity

class ViewAllCategoriesDeepLinkHandler(tracker: AnalyticsTracker2) : DeepLinkHandler("view-all-market-categories", tracker) {

    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.let {
            it.size >= 4 && it[3] == "view-all-market-categories"
        }

    override fun buildIntent(context: Context) = DealCategoryViewAllActivity.createIntent(context, referral)
}
