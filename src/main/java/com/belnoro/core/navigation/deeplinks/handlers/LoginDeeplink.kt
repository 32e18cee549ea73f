/*
 * Builds the AuthorizeActivity intent for a login link, choosing the starting tab from the tab
 * query parameter and passing the referral. Only an exact lowercase "register" picks tab 1, so
 * "Register" or a missing parameter give 0.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity

class LoginDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("login", tracker) {

    override fun buildIntent(context: Context): Intent {
        return AuthorizeActivity.createIntent(
            context,
            tabIndex,
            activityClass,
            referral,
            true
        )
    }

    // 1 opens the register tab, 0 the login tab
    val tabIndex: Int
        get() = if (uri.getQueryParameter("tab")
            == "register"
        ) 1 else 0

    /**
     * Returns null, so AuthorizeActivity.createIntent receives no activity class.
     */
    val activityClass: Class<out Activity>?
        get() = null
}
