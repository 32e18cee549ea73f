/*
 * Implements the send-email screen's close action by finishing the hosting activity.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.fragment.app.FragmentActivity

class ActivityRouter(private val activity: FragmentActivity) : SendEmailRouter {
    override fun close() {
        activity.finish()
    }
}
