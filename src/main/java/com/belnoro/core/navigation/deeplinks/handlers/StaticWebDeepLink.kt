/*
 * Routes three-segment u/static-web/<page> links to the static web view and chooses the build call
 * by the final segment.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.statics.webview.StaticWebViewActivity

class StaticWebDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("static-web", tracker) {
    override fun matches(uri: Uri): Boolean = super.matches(uri) && uri.pathSegments.size == 3

    /**
     * A final segment of "web" opens the url query parameter under the title parameter, both empty
     * when absent. Any other value, such as "terms", is passed as the page name.
     */
    override fun buildIntent(context: Context): Intent? =
        when (firstSegment) {
            "web" -> StaticWebViewActivity.createIntentWithUrl(context, title, url)
            else -> StaticWebViewActivity.createIntent(context, firstSegment.orEmpty())
        }

    val title: String get() = uri.getQueryParameter("title").orEmpty()
    val firstSegment: String? get() = uri.pathSegments?.lastOrNull()
    val url: String get() = uri.getQueryParameter("url").orEmpty()
}
