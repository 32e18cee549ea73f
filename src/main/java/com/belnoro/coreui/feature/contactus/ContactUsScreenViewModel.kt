/*
 * Combines the email, phone, reason and message child view models into one contact form. Callbacks
 * set on the children in init recompute sendEnabled. send runs a stricter full check and then
 * calls repository.sendContactUs inside viewModelScope. Results come back through the repository's
 * LiveData: submitEvent fires only for successful sending states, contactResult and contactStatus
 * carry its error data, and loadingState is set only through onSuccess.
 */
package com.belnoro.coreui.feature.contactus

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.coreui.feature.contactus.email.ContactUsEmailViewModel
import com.belnoro.coreui.feature.contactus.message.MessageViewModel
import com.belnoro.coreui.phone.PhoneLoginViewModel
import java.util.Locale
import kotlinx.coroutines.launch

class ContactUsScreenViewModel(
    val repository: ContactUsViewModel,
    private val resource: ResourceProvider,
    val contactsViewModel: ContactUsEmailViewModel,
    val phoneViewModel: PhoneLoginViewModel,
    val subjectViewModel: com.belnoro.coreui.feature.contactus.reason.ContactUsReasonViewModel,
    val messageViewModel: MessageViewModel,
    val configService: AppConfiguration
) : ViewModel() {
    /**
     * Stays false until one of the child callbacks wired in init fires.
     */
    val sendEnabled = ObservableBoolean(false)
    val sendClickListener: View.OnClickListener = View.OnClickListener { send() }

    /**
     * This check is stricter than updateSendEnabled, because it also needs validatePhone and uses
     * validateInput instead of hasValidEmail. The button can therefore be enabled while send still
     * does nothing.
     */
    private fun isFormValid() =
        (contactsViewModel.validateInput() && phoneViewModel.validatePhone() &&
                subjectViewModel.hasSelection() &&
                messageViewModel.isInputValid())

    /**
     * Runs only from the three callbacks set in init and never checks the phone, so sendEnabled
     * follows the reason, email and message fields only.
     */
    private fun updateSendEnabled() {
        val isEnable =
            subjectViewModel.hasSelection() && contactsViewModel.hasValidEmail() &&
                    messageViewModel.isInputValid()
        sendEnabled.set(isEnable)
    }

    // region Submit Form
    val submitEvent: LiveData<Unit> = repository.data
        .filterLiveData(ContactUsViewModelFilter)
        .mapLiveData(ContactUsViewModelConsumer)

    val contactResult: LiveData<ResponseType> = repository.errorState

    val contactStatus: LiveData<ErrorResponse> = repository.error

    /**
     * Within this class it is written only by onSuccess, which sets it to true.
     */
    val loadingState = MutableLiveData<Boolean>()

    fun send() {
        // A form that fails the check is dropped silently, with no request and no state change.
        if (isFormValid()) {
            // Launched in viewModelScope, so an unfinished request is cancelled when the view
            // model is cleared.
            viewModelScope.launch {
                // The phone number joins the two fields with null parts read as empty, e.g. "12"
                // and "345" give "12345". language stays null when no language is loaded.
                repository.sendContactUs(
                    userName = phoneViewModel.nameErrorLive.get() ?: "",
                    userEmail = contactsViewModel.activeEmail,
                    countryCode = phoneViewModel.phoneNumberLive.get() ?: "",
                    phone = (phoneViewModel.phoneNumberLive.get() ?: "") +
                            (phoneViewModel.phoneNumberInput.get() ?: ""),
                    subject = subjectViewModel.selectedReason?.description ?: "",
                    type = messageViewModel.source ?: "",
                    reservationCode = messageViewModel.reference,
                    restaurantName = messageViewModel.outlet,
                    message = messageViewModel.input.get() ?: "",
                    language = configService.languageLiveData.value?.code?.lowercase(Locale.getDefault())
                )
            }
        }
    }
    // endregion

    // region dialogs
    val onSuccess: (() -> Unit)? = {
        loadingState.value = true
    }

    val messageEvents = SingleEventLiveData<Triple<String, String, String>>()
    // endregion

    init {
        // These assignments are the only triggers for recomputing sendEnabled.
        subjectViewModel.onDismiss = { updateSendEnabled() }
        messageViewModel.callback = { updateSendEnabled() }
        contactsViewModel.onDismissCallback = { updateSendEnabled() }
    }
}
