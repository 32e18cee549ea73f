/*
 * Sends a deal receipt to an email address and reports the outcome. The data property maps the
 * profile to its primary email. sendEmail stores the address and calls the deals API, firing
 * emailSent on success or posting the failure to error. retry resends to the last stored address.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.profile.ProfileInfoItem
import com.belnoro.core.profile.ProfileRepository
import com.belnoro.market.model.request.DealReceiptSendEmailRequest
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope

class SendEmailInteractor(
    private val transactionId: Long,
    private val profileRepository: ProfileRepository,
    private val api: DealsAPI
) : SendEmailContract {


    /**
     * Holds the last address passed to sendEmail; it is null until the first send, and while it is
     * null retry does nothing.
     */
    private var primaryEmail: String? = null
    private val emailResult = MutableLiveData<ErrorResponse>()
    private val emailSentEvent = SingleEventLiveData<Unit>()

    /**
     * Each read of this property builds a new mapped LiveData over the profile, and the cast
     * removes the nullable type argument passed to mapNotNullLiveData.
     */
    override val data: LiveData<SendEmailItem>
        @Suppress("UNCHECKED_CAST")
        get() = profileRepository.getData()
            .mapNotNullLiveData<ProfileInfoItem, SendEmailItem?> { findPrimaryEmail(it) } as LiveData<SendEmailItem>

    override val error: LiveData<ErrorResponse>
        get() = emailResult

    override val emailSent: SingleEventLiveData<Unit>
        get() = emailSentEvent

    override fun retry(scope: CoroutineScope?) {
        primaryEmail?.let { sendEmail(it) }
    }

    override fun sendEmail(email: String) {
        primaryEmail = email
        api.getDealReceiptView(transactionId, DealReceiptSendEmailRequest(email)).enqueueWithCallback(
            onSuccess = { emailSent.emitUnit() },
            onError = { emailResult.setValue(it) }
        )
    }

    data class SendEmailItem(val primaryEmail: String)

    /**
     * Picks the first email entry whose isPrimary is true, and returns null if the list is null,
     * has no such entry, or that entry's email is null.
     */
    private fun findPrimaryEmail(profile: ProfileInfoItem): SendEmailItem? {
        return profile.emailList?.find { it.isPrimary == true }?.email?.let { SendEmailItem(it) }
    }

}
