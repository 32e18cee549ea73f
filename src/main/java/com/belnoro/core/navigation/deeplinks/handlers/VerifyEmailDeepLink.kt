/*
 * Sends email verification links to the profile screen when they carry non-empty code and email
 * query parameters.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.coreui.feature.profile.ProfileActivity

class VerifyEmailDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("verify-email", tracker) {
    /**
     * The code and email checks read the Uri stored by super.matches, so they must come after it.
     * [buildIntent] relies on this check for its non-null assertions.
     */
    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && !code.isNullOrEmpty() && !email.isNullOrEmpty()

    override fun buildIntent(context: Context): Intent? = ProfileActivity.createIntent(context, code!!, email!!, "email")

    private val code: String? get() =
        uri.getQueryParameter("code")

    private val email: String? get() =
        uri.getQueryParameter("email")
}
