/*
 * Describes the send-email data source: it extends ErrorRepository typed to SendEmailItem and adds
 * an emailSent signal and a sendEmail request.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.lifecycle.LiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailInteractor.SendEmailItem

interface SendEmailContract : ErrorRepository<SendEmailItem> {

    val emailSent: LiveData<Unit>

    fun sendEmail(email: String)

}
