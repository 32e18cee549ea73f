/*
 * Lists the navigation actions the menu can trigger, on top of the deeplink handling inherited
 * from DeeplinkHandler.
 */
package com.belnoro.homelayout.sections.navigationmenu

import androidx.lifecycle.LifecycleOwner
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface NavigationMenuRouter : DeeplinkHandler {
    fun openPrimaryLink()
    fun openLinkAndFinish()
    fun showLoginDialog(owner: LifecycleOwner)
    fun openSecondaryLinkAndFinish()
    fun openTertiaryLinkAndFinish()
}
