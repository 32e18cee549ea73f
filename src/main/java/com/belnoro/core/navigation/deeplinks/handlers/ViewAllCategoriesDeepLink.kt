/*
 * Turns four-segment view-all links for locations, brands, cuisines or themes into the category
 * listing screen. categoryType maps the same extracted segment that [matches] checks to a
 * CategoryType, and both intent paths depend on it. [resolveIntent] copies that type and the query
 * values onto the incoming intent before the base flow tracks the link, stores UTM data and calls
 * [buildIntent].
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.homeold.viewallcategories.CategoryType
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity

class ViewAllCategoriesDeepLink(tracker: AnalyticsTracker2): DeepLinkHandler("(view-all-location)|(view-all-brand)|(view-all-cuisine)|(view-all-theme)?", tracker) {

    private val modulePosition: Int? get() =
        uri.getQueryParameter("modulePosition")?.toIntOrNull()

    private val product: HomeLayoutProductTypes get() =
        HomeLayoutProductTypes.fromType(uri.getQueryParameter("product"))
            ?: HomeLayoutProductTypes.Reservations.Reservation // Reservation is the default product

    private val source: String? get() =
        uri.getQueryParameter("source")

    private val title: String get() =
        uri.getQueryParameter("title").orEmpty()

    /**
     * With four segments the checked segment is the second one for a u/ prefix and otherwise the
     * fourth, as in a/b/c/view-all-brand.
     */
    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.size == 4

    /**
     * Returns null, so nothing opens, when the segment maps to no category type.
     */
    override fun buildIntent(context: Context): Intent? = categoryType?.let {
        ViewAllCategoriesActivity.createIntent(context, product, title, it, referral, source, modulePosition)
    }

    /**
     * The extras go onto the intent that carried the link, not onto the one [buildIntent] returns,
     * which gets the same values as arguments.
     */
    override fun resolveIntent(activity: FragmentActivity, intent: Intent): Intent? {
        categoryType?.let {
            intent.apply {
                putExtra("ARG_VIEW_ALL_CATEGORY_TYPE", it)
                putExtra("source", source)
                putExtra("referral", referral)
                putExtra("modulePosition", modulePosition)
            }
        }
        return super.resolveIntent(activity, intent)
    }

    private val categoryType: CategoryType? get() =
        uri.extractSegment()
            .run {
                when (this) {
                    "view-all-cuisine" -> CategoryType.CUISINE
                    "view-all-brand" -> CategoryType.BRAND
                    "view-all-theme" -> CategoryType.THEME
                    "view-all-location" -> CategoryType.LOCATION
                    else -> null
                }
            }
}
