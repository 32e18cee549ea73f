package com.belnoro.homelayout.sections.navigationmenu

import androidx.lifecycle.a0
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface NavigationMenuRouter : DeeplinkHandler {
    fun openPrimaryLink()
    /**
     * Opens the link and then closes the current screen.
     */
    fun openLinkAndFinish()
    fun showLoginDialog(owner: a0)
    fun openSecondaryLinkAndFinish()
    fun openTertiaryLinkAndFinish()
}
