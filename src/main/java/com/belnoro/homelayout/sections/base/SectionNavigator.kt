package com.belnoro.homelayout.sections.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget

abstract class SectionNavigator(
    val activity: FragmentActivity,
    private val fragment: Fragment?,
    val deeplinkManager: DeeplinkNavigator
) : DeeplinkHandler {
    // Falls back to the activity when there is no fragment or it yields no target
    protected val linkContext: DeeplinkTarget =
        fragment?.let { DeeplinkTarget.forFragment(it) } ?: DeeplinkTarget.forContext(activity)

    override fun handleDeeplink(url: String?) {
        // A null url is dropped; any other url goes to the navigator with the fragment- or
        // activity-based target.
        url?.let { deeplinkManager.navigateFromTarget(linkContext, it) }
    }
}
