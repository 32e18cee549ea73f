/*
 * Reports a screen view for a static page to the injected analytics tracker, with a fixed label
 * for each page.
 */
package com.belnoro.feature.statics.webview

import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject

class StaticPageTracker(private val page: StaticPage?) {
    init {
        // Injection runs in init, so analytics is set before trackPage can be called; the lateinit
        // property has no initializer that could overwrite it afterwards.
        BelnoroApplication.applicationComponent.inject(this)
    }

    @Inject
    lateinit var analytics: AnalyticsTracker2

    fun trackPage() {
        // A null page reports nothing; the when covers all five constants.
        if(page != null) {
            when (page) {
                StaticPage.ABOUT_US       -> analytics.trackScreen("About Us")
                StaticPage.FUP            -> analytics.trackScreen("Fair User Policy")
                StaticPage.FAQ            -> analytics.trackScreen("Frequently Asked Questions")
                StaticPage.TERMS          -> analytics.trackScreen("Terms of Use")
                StaticPage.PRIVACY_POLICY -> analytics.trackScreen("Privacy Policy")
            }
        }
    }
}
