/*
 * Implements empty-login navigation by starting AuthorizeActivity from the deeplink target's
 * context, passing the target's screen name. If the context is null or no activity can be found
 * from it, openAuthorize does nothing.
 */
package com.belnoro.coreui.emptylogin

import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.core.navigation.deeplinks.context
import com.belnoro.core.navigation.deeplinks.screenName
import com.belnoro.core.screen.findActivity
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity

class DeeplinkEmptyLoginNavigator(private val container: DeeplinkTarget) : EmptyLoginNavigator {

    override val action: () -> Unit = {

    }
    override fun openAuthorize() {
        val item = this.container.context
        if (item != null) {
            val activity = item.findActivity()
            if (activity != null) {
                val screen = this.container.screenName
                AuthorizeActivity.start(activity, screen)
            }
        }
    }
}
