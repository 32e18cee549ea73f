/*
 * Reports one fixed screen name to the shared analytics tracker, skipping the call when that
 * tracker is null.
 */
package com.belnoro.core.common.base.tracker

import com.belnoro.core.di.ComponentHolder

class ScreenTracker(private val screenName: String) {

    private val tracker = ComponentHolder.appComponent.analyticsTracker

    fun trackScreen() {
        tracker?.trackScreen(screenName)
    }
}
