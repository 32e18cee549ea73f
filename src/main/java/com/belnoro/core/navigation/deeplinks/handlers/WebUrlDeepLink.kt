package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.common.config.ServerConfig
import com.belnoro.feature.statics.webview.StaticWebViewActivity

class WebUrlDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("", tracker) {
    override fun matches(uri: Uri): Boolean = super.matches(uri) &&
            (uri.scheme == "http" || uri.scheme == "https") &&
            uri.host?.contains(ServerConfig.Environment2.PRODUCTION.host) == true

    override fun buildIntent(context: Context): Intent? =
        StaticWebViewActivity.createIntentWithUrl(context, "", uri.toString())

    companion object
}
