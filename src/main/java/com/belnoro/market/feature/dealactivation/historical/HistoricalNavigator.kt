/*
 * Turns the historical screen's requests into navigation: a deal opens through the app-wide
 * deeplink navigator, while contact-us and the receipt open their own activities.
 */
package com.belnoro.market.feature.dealactivation.historical

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity

class HistoricalNavigator(private val activity: AppCompatActivity) {

    /**
     * Only the id varies in the link, which the app builds with its own scheme, host, city and language.
     */
    fun openDeal(transactionId: Long) {
        // Read once so the navigator and the URL router come from the same component.
        val appComponent = ComponentHolder.appComponent
        appComponent
            .deeplinkNavigator
            .navigateFromTarget(
                DeeplinkTarget.forContext(activity),
                appComponent.deepLinkRouter.buildDealUrl(transactionId)
            )
    }

    fun openContactUs(item: ContactUsItem) {
        ContactUsActivity.start(item, activity)
        // Closes this screen, so going back from the contact form does not return here.
        activity.finish()
    }

    fun openReceipt(transactionId: Long, receiptUrl: String) {
        DealReceiptActivity.start(
            activity,
            transactionId,
            receiptUrl
        )
    }
}
