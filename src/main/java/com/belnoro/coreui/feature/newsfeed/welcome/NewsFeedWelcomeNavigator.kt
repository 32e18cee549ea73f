/*
 * Sends the user to two destinations through the app's deep-link parser, both resolved against a
 * target built from the activity: navigateToFeed opens the feed URL and navigateToHome opens the
 * terms-of-use URL.
 */
package com.belnoro.coreui.feature.newsfeed.welcome

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget

class NewsFeedWelcomeNavigator(private val activity: AppCompatActivity, private val linkGenerator: DeepLinkUrls) {
    private val router = DeeplinkTarget.forContext(activity)
    private val deepLinkNavigator = ComponentHolder.appComponent.deepLinkParser
    fun navigateToFeed() {
        deepLinkNavigator.navigateFromTarget(router, linkGenerator.buildFeedUrl())
    }
    fun navigateToHome() {
        deepLinkNavigator.navigateFromTarget(router, linkGenerator.buildTermsOfUseUrl())
    }
}
