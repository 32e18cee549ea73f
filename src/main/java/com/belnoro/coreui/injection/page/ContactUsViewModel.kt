/*
 * Backs the contact-us form. Observable fields hold the form values, click listeners turn taps
 * into one-shot events, and the chat service's agent availability feeds chatEnabled.
 * ContactUsBinder observes dialNumber, submitRequest, chatRequest and connected and passes them on
 * to the router.
 */
package com.belnoro.coreui.injection.page

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.model.api.ReservationStatus
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.coreui.feature.contactus.ContactSubject
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.livechat.LiveChatService

class ContactUsViewModel(private val chat: LiveChatService, private val remoteConfigService: FeatureToggleSource) : ViewModel() {

    val phoneNumber: ObservableField<String> = ObservableField("")

    val reservationStatus: ObservableField<ReservationStatus> = ObservableField()

    val name: ObservableField<String> = ObservableField("")

    val reference: ObservableField<String> = ObservableField("")

    val orderNumber: ObservableField<String> = ObservableField("")

    val comment: ObservableField<String> = ObservableField("")

    val email: ObservableField<String> = ObservableField("")

    val chatEnabled: ObservableField<Boolean> = ObservableField(false)

    val phoneClickListener = View.OnClickListener { onPhoneClicked(it) }

    val submitClickListener = View.OnClickListener { onSubmitClicked(it) }

    val chatClickListener = View.OnClickListener { onChatClicked(it) }

    /**
     * The lambda handed to onBeforeValue writes each availability value it receives into
     * chatEnabled.
     */
    val connected: LiveData<Boolean> = chat.agentAvailability.onBeforeValue {
        chatEnabled.set(it)
    }

    val submitRequest = SingleEventLiveData<ContactUsItem>()

    val dialNumber = SingleEventLiveData<String>()

    val chatRequest = SingleEventLiveData<Unit>()

    private fun onPhoneClicked(view: View) {
        // phoneNumber starts as an empty string, so a tap before it is set emits an empty number.
        dialNumber.setValue(phoneNumber.get())
    }

    private fun onSubmitClicked(view: View) {
        submitRequest.setValue(buildItem())
    }

    private fun onChatClicked(view: View) {
        chatRequest.emitUnit()
    }

    private fun buildItem(): ContactUsItem {

        // The subject is the ContactSubject whose labelRes equals the status's statusName.
        // reservationStatus has no initial value, and both it and the match are forced with !!.
        // Submitting before a status is set, or with no matching subject, throws
        // NullPointerException.
        val status = ContactSubject.values().find { it.labelRes == reservationStatus.get()!!.statusName }

        // Each form value is read with orEmpty, so a field holding null becomes an empty string in
        // the item.
        return ContactUsItem(
            issueCode = name.get().orEmpty(),
            issueName = email.get().orEmpty(),
            requestName = reference.get().orEmpty(),
            requestEmail = orderNumber.get().orEmpty(),
            requestPhone = comment.get().orEmpty(),
            type = status!!
        )

    }

}
