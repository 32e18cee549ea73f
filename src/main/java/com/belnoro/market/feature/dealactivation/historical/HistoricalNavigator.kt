package com.belnoro.market.feature.dealactivation.historical

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity

class HistoricalNavigator(private val activity: AppCompatActivity) {

    /**
     * Only the id varies in the link. For example, 42 ends the path in "deal-42".
     */
    fun openDeal(transactionId: Long) {
        ComponentHolder.appComponent
            .deeplinkNavigator
            .navigateFromTarget(
                DeeplinkTarget.forContext(activity),
                "app://market.example/th/bangkok/en/em/d/deal-$transactionId"
            )
    }

    fun openContactUs(item: ContactUsItem) {
        ContactUsActivity.start(item, activity)
        // This screen is finished, so going back from contact us does not return here.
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
