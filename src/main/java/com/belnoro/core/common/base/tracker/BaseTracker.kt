/*
 * Base for page trackers: subclasses implement trackPage, and trackDefault forwards only position
 * 0, which is also its default.
 */
package com.belnoro.core.common.base.tracker

import com.belnoro.core.di.ComponentHolder

abstract class BaseTracker {

    protected val tracker = ComponentHolder.appComponent.analyticsTracker

    abstract fun trackPage(position: Int)

    fun trackDefault(position: Int = 0) {
        if (position == 0) {
            trackPage(position)
        }
    }

}
