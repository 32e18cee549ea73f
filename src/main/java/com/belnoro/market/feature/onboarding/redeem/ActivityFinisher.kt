/*
 * Closes the wrapped activity and passes 0, 0 to overridePendingTransition so no transition
 * animation plays.
 */
package com.belnoro.market.feature.onboarding.redeem

import androidx.appcompat.app.AppCompatActivity

internal class ActivityFinisher(private val activity: AppCompatActivity) {

    fun close() {
        activity.finish()
        activity.overridePendingTransition(0, 0)
    }
}
