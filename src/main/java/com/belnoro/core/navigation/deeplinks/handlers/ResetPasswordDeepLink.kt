/*
 * Opens the reset-password screen for links whose "token" query parameter is present and
 * non-empty.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.auth.resetpassword.ResetPasswordActivity

class ResetPasswordDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("reset-password", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && !token.isNullOrEmpty()
    }

    /**
     * The !! relies on matches having accepted this uri first, since matches rejects links without
     * a token.
     */
    override fun buildIntent(context: Context): Intent = ResetPasswordActivity.createIntent(context, referral, token!!)

    private val token: String?
        get() = uri.getQueryParameter("token")
}
