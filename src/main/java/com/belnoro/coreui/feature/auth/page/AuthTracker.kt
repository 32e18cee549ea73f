/*
 * Reports a screen view for a pager position: 0 as Login and 1 as Register. Other positions, or a
 * null tracker, send nothing.
 */
package com.belnoro.coreui.feature.auth.page

import com.belnoro.core.common.base.tracker.BaseTracker

class AuthTracker : BaseTracker() {

    override fun trackPage(p: Int) {
        when (p) {
            0 -> tracker?.trackScreen(screenName = "Login")
            1 -> tracker?.trackScreen(screenName = "Register")
        }
    }

}
