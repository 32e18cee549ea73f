/*
 * Handles links whose extracted segment is exactly "c" and that have five path segments and a
 * positive category id in the fifth segment. Once [matches] stores the Uri, each property below
 * re-reads it on every access. [buildIntent] passes them all, with the referral, to the category
 * detail screen. A missing or non-numeric numeric parameter becomes null, except categoryPosition.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.catergorydetail.CategoryDetailActivity

class CategoryDetailDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("c", tracker) {
    private val panelName: String? get() =
        uri.getQueryParameter("categoryPanelName")

    private val panelTotalCount: Int? get() =
        uri.getQueryParameter("categoryPanelTotalCount")?.toIntOrNull()

    /**
     * A missing or non-numeric value falls back to 0 rather than null.
     */
    private val categoryPosition: Int get() =
        uri.getQueryParameter("categoryPosition")?.toIntOrNull() ?: 0

    private val description: String? get() =
        uri.getQueryParameter("description")

    private val imageUrl: String? get() =
        uri.getQueryParameter("imageUrl")

    private val modulePosition: Int? get() =
        uri.getQueryParameter("modulePosition")?.toIntOrNull()

    private val moduleType: String? get() =
        uri.getQueryParameter("moduleType")

    private val restaurantCount: Int? get() =
        uri.getQueryParameter("restaurantCount")?.toIntOrNull()

    private val source: String? get() =
        uri.getQueryParameter("source")

    private val title: String? get() =
        uri.getQueryParameter("title")

    /**
     * super.matches must run first because it stores the Uri that categoryId reads, and && skips
     * the id check when super.matches fails.
     */
    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.size == 5 && this.categoryId > 0L

    /**
     * Takes the number after the last hyphen of the fifth segment, so "pasta-bar-123" gives 123,
     * while "pasta" yields -1 and fails [matches].
     */
    val categoryId: Long get() =
        uri.pathSegments[4].split('-').last().toLongOrNull() ?: -1L

    override fun buildIntent(context: Context): Intent? = CategoryDetailActivity.createIntent(
        context = context,
        categoryId = categoryId,
        categoryPosition = categoryPosition,
        title = title,
        description = description,
        restaurantCount = restaurantCount,
        imageUrl = imageUrl,
        referral = referral,
        source = source,
        modulePosition = modulePosition,
        moduleType = moduleType,
        categoryPanelsTotalCount = panelTotalCount,
        categoryPanelName = panelName,
    )
}
