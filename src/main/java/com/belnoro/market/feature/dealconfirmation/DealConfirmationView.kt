/*
 * Declares what a deal confirmation screen must be able to show: progress, payment verification
 * status, errors, retry, amounts, contact options and messages, plus dismissing itself.
 */
package com.belnoro.market.feature.dealconfirmation

import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.feature.dealconfirmation.models.PaymentVerificationItem
import com.belnoro.market.model.api.AmountItem

interface DealConfirmationView {

    fun showProgress()

    fun showStatus(status: PaymentVerificationItem)

    fun hideProgress()

    fun showError()

    fun showContactUs(contactUsItem: ContactUsItem, paymentVerification: PaymentVerificationItem?)

    fun dismiss()

    fun showRetry()

    fun showAmount(amount: AmountItem?)

    fun clearAmount()

    fun showMessage(message: String)
}
