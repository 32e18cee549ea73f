/*
 * Carries out the navigation menu's actions by building links with DeepLinkUrls and handing them
 * to the inherited deeplinkManager together with linkContext. The primary action only opens its
 * link. The three actions ending in Finish open a link, set a fade_in/stay transition and then
 * finish the activity. Every link except the login one goes through openDeeplink, which carries
 * over a referral from the launching intent. The login link is opened only from the positive
 * button of the login dialog.
 */
package com.belnoro.homelayout.sections.navigationmenu

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.datetime.appendQueryParam
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.homelayout.sections.base.SectionNavigator
import com.belnoro.R

class NavigationMenuRouterImpl(
    activity: FragmentActivity,
    fragment: Fragment,
    deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls
) : SectionNavigator(activity, fragment, deeplinkManager), NavigationMenuRouter {

    // Passes the launching intent's referral on to the opened link.
    private fun openDeeplink(deeplink: String) {
        // Only a non-null referral extra is forwarded. For example, a referral of "abc" is
        // appended to the link as a referral query parameter, and with no extra the link is used
        // unchanged.
        val referral: String? = activity.intent.getStringExtra("referral")
        val finalDeeplink = if (referral != null) {
            deeplink.appendQueryParam("referral", referral)
        } else {
            deeplink
        }
        deeplinkManager.navigateFromTarget(linkContext, finalDeeplink)
    }

    private fun openDefaultDeeplink() {
        // The login link is navigated to directly rather than through openDeeplink, so it never
        // carries a referral.
        val deeplink = linkGenerator.buildLoginUrl()
        deeplinkManager.navigateFromTarget(linkContext, deeplink)
    }

    override fun openPrimaryLink() {
        openDeeplink(linkGenerator.buildChatUrl())
    }

    override fun openLinkAndFinish() {
        openDeeplink(linkGenerator.buildEmUrl(true))
        // This is set after navigating and before finish(), so the incoming screen uses fade_in
        // and this one uses stay.
        activity.overridePendingTransition(
            R.anim.fade_in,
            R.anim.stay
        )
        activity.finish()
    }

    override fun showLoginDialog(owner: LifecycleOwner) {
        // Only the positive button has a listener, which opens the login link. The dialog is shown
        // under the tag login_action via showSafely.
        BaseDialogBuilder()
            .setTitleResId(R.string.common_login_required)
            .setContentIconResId(R.string.common_login_required_message)
            .setTitleIconResId(R.drawable.ic_profile_red)
            .setPositiveButtonTextResId(R.string.common_login)
            .setNegativeButtonTextResId(R.string.common_notNow)
            .setPositiveButtonClickListener {
                openDefaultDeeplink()
            }
            .setShowNegativeButton(true)
            .build()
            .showSafely(
                activity.supportFragmentManager,
                "login_action"
            )
    }

    override fun openSecondaryLinkAndFinish() {
        // Follows the same open, transition and finish order as openLinkAndFinish, using the
        // payment result link built with force = true.
        openDeeplink(linkGenerator.buildPaymentResultUrl(force = true))
        activity.overridePendingTransition(
            R.anim.fade_in,
            R.anim.stay
        )
        activity.finish()
    }

    override fun openTertiaryLinkAndFinish() {
        openDeeplink(linkGenerator.buildTakeawayUrl(true))
        activity.overridePendingTransition(
            R.anim.fade_in,
            R.anim.stay
        )
        activity.finish()
    }
}
