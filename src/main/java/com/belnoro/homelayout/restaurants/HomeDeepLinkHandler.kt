/*
 * Opens restaurant section deep links by handing the URL and the inherited linkContext to the
 * deeplink navigator held by SectionNavigator.
 */
package com.belnoro.homelayout.restaurants

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.homelayout.sections.base.SectionNavigator

class HomeDeepLinkHandler(
    activity: FragmentActivity,
    fragment: Fragment,
    deeplinkManager: DeeplinkNavigator
) : SectionNavigator(activity, fragment, deeplinkManager), RestaurantsSectionRouter {

    override fun navigateToDeeplink(deeplinkUrl: String) {
        deeplinkManager.navigateFromTarget(linkContext, deeplinkUrl)
    }
}
