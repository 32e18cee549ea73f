/*
 * Routes a banner tap. The deeplink is first offered to the section's navigator. If that returns
 * false, the deeplink is wrapped with the title into a web page URL and opened from the activity
 * through the app-wide deeplink navigator.
 */
package com.belnoro.homelayout.banners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.homelayout.sections.base.SectionNavigator

class BannerRouterImpl(activity: FragmentActivity,
                                fragment: Fragment,
                                deeplinkManager: DeeplinkNavigator,
                                private val linkGenerator: DeepLinkUrls) : SectionNavigator(activity, fragment, deeplinkManager), BannerRouter {

    /**
     * Taken from the app component rather than the constructor, and used only for the web page
     * fallback.
     */
    private val appDeeplinkManager: DeeplinkNavigator = ComponentHolder.appComponent.deeplinkNavigator

    override fun navigate(deeplink: String?, title: String?) {
        // When the deeplink is not handled, it is opened as a web page instead
        if (deeplink != null && !this.deeplinkManager.navigateFromTarget(this.linkContext, deeplink)) {
            // A null title becomes an empty string. A null deeplink skips navigation entirely.
            val url = this.linkGenerator.buildWebPageUrl(title ?: "", deeplink)
            this.appDeeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity), url)
        }
    }
}
