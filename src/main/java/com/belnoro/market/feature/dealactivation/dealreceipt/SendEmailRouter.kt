package com.belnoro.market.feature.dealactivation.dealreceipt

import androidx.fragment.app.FragmentActivity
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivity

class SendEmailRouter(private val activity: FragmentActivity) : DealReceiptRouter {

    /**
     * Each call starts a new send-email screen, so repeated emissions open it again.
     */
    override fun openSendEmail(transactionId: Long) {
        activity.let {
            SendEmailActivity.createIntent(it, transactionId)
        }
    }

}
