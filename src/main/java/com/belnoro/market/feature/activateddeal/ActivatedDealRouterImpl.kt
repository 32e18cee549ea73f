/*
 * Implements the screen's navigation with the hosting activity. Home is reached through a deep
 * link built by the URL generator, and contact us through a direct activity start.
 */
package com.belnoro.market.feature.activateddeal

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem

class ActivatedDealRouterImpl(
    private val activity: AppCompatActivity,
    private val deeplinkManager: DeeplinkNavigator,
    private val linkGenerator: DeepLinkUrls
) : ActivatedDealRouter {

    override fun openHome() {
        deeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity), linkGenerator.buildHomeUrl())
    }

    override fun openContactUs(issueID: String, issueName: String) =
        ContactUsItem(issueID, issueName, type = ContactSubject.MARKET_TRANSACTION)
            .let { item -> ContactUsActivity.start(item, activity) }.run {
                // Finishing after starting contact us removes this screen from the back stack, so
                // leaving contact us does not return here; openHome does not finish.
                activity.finish()
            }


}
