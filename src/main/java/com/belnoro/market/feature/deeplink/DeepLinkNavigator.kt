/*
 * Turns view model outcomes into activity actions: navigate starts the handler's deep link and
 * asks the manager to close this activity afterwards, while finish simply closes it.
 */
package com.belnoro.market.feature.deeplink

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler

class DeepLinkNavigator(
    private val activity: AppCompatActivity,
    private val deeplinkManager: DeeplinkNavigator
) {

    fun navigate(deeplink: DeepLinkHandler) {
        val config = DeeplinkNavigator.DeeplinkConfig(closeCurrentActivityAfterStart = true)
        deeplinkManager.navigateToDeeplink(activity, deeplink, config)
    }

    fun finish() = activity.finish()
}
