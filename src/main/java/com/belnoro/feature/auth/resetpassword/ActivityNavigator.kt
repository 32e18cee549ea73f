/*
 * Implements the reset-password navigator by starting the home screen on the reservations product
 * and then finishing the current activity.
 */
package com.belnoro.feature.auth.resetpassword

import android.app.Activity
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.screen.screenName
import com.belnoro.feature.home.HomeActivity

class ActivityNavigator(
    private val activity: Activity?
) : ResetPasswordNavigator {

    override fun navigateHome() {
        // With a null activity, navigation does nothing.
        activity?.run {
            HomeActivity.start(
                this,
                HomeLayoutProductTypes.Reservations.Reservation,
                referral = screenName
            )
            finish()
        }
    }
}
