/*
 * Decides whether location-dependent UI should show: only when the activity has location
 * permission and this gate was built enabled.
 */
package com.belnoro.coreui.location.binding

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.common.datetime.hasLocationPermission

class ViewGate(private val view: View?, private val enabled: Boolean) {

    private fun isVisibleIn(activity: FragmentActivity): Boolean =
        activity.hasLocationPermission() && enabled

    fun shouldShow(activity: FragmentActivity) = isVisibleIn(activity)
}
