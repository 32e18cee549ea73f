/*
 * Declares the deeplink navigation contract: a mutable set of DeepLinkHandler objects, lookups
 * that match a Uri or Intent to one of them, and navigate calls that start from a Context, a
 * DeeplinkTarget or a handler already found, each tuned by an optional DeeplinkConfig.
 */
package com.belnoro.core.navigation.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler

interface DeeplinkNavigator {

    /**
     * Every field has a default, so DeeplinkConfig() is a valid all-default config, and
     * requestCode stays null unless a caller sets one.
     */
    data class DeeplinkConfig(
        val requestCode: Int? = null,
        val closeCurrentActivityAfterStart: Boolean = false,
        val startFromHomePage: Boolean = false
    )

    /**
    @param url deeplink address
     */
    fun navigate(context: Context, url: String, deeplinkConfig: DeeplinkConfig? = null): Boolean

    fun navigateToDeeplink(
        context: Context,
        deeplink: DeepLinkHandler,
        deeplinkConfig: DeeplinkConfig?
    ): Boolean

    fun updateIntentFromDeeplinkOrRedirect(activity: FragmentActivity, intent: Intent?, redirectTo: String = ""): Intent?

    var handlers: Set<DeepLinkHandler>

    /**
    @param target set the point of navigation
    @param url deeplink address
    returns true if navigation performed, false otherwise     */
    fun navigateFromTarget(target: DeeplinkTarget, url: String, deeplinkConfig: DeeplinkConfig? = null): Boolean

    /**
     * Both lookups return a nullable handler, and the Intent lookup also accepts a null intent, so
     * callers must handle a null result.
     */
    fun findDeeplink(uri: Uri): DeepLinkHandler?
    fun findDeeplinkFromIntent(intent: Intent?): DeepLinkHandler?

    fun navigateOrDefault(context: Context, url: String, deeplinkConfig: DeeplinkConfig? = null)
}
