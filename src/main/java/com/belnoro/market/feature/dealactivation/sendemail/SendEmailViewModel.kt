/*
 * Drives a send-email form through data-binding observables. A click validates the address, turns
 * on loading and asks the repository to send it. The repository's data, error and emailSent
 * streams then feed back into the prefilled address, the error text and the success state.
 * sendEvent is emitted both from the toolbar menu and after a successful send.
 */
package com.belnoro.market.feature.dealactivation.sendemail

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.AppResources
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.onBeforeValue
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.extensions.launchDelayed

class SendEmailViewModel(
    private val resource: ResourceProvider,
    private val repository: SendEmailContract
) : ViewModel() {
    val email = ObservableField<String>()
    val errorMessage = ObservableField<String?>("")
    val showSuccess = ObservableBoolean(false)
    val loading = ObservableBoolean(false)
    val showConfirmation = ObservableBoolean(false)
    val contentVisible = ObservableBoolean()
    val isError = ObservableBoolean(false)
    val cursorAtEnd = ObservableBoolean(false)
    /**
     * showResult prefills the field with the item's primaryEmail, flags the cursor to move to the
     * end and reveals the content.
     */
    val resultLiveData = repository.data.onBeforeValue { showResult(it) }
    val errorLiveData = repository.error.onBeforeValue { showError(it) }
    /**
     * Returning true marks the menu click as handled; it only emits sendEvent and skips
     * validation.
     */
    val menuItemClickListener = Toolbar.OnMenuItemClickListener {
        sendEvent.emitUnit()
        true
    }
    val clickListener = View.OnClickListener {
        sendEmail()
    }
    val sendEvent = SingleEventLiveData<Unit>()
    /**
     * When the repository reports emailSent, resetState switches the form to its success state.
     */
    val resetLiveData = repository.emailSent.onBeforeValue { resetState() }

    /**
     * Sets isError and errorMessage together: null or blank input gets emailRequired, other
     * invalid input gets emailInvalid, and valid input clears the message to an empty string.
     */
    private fun validateEmail(): Boolean {
        val valid = InputValidators.isValidEmail(email.get())
        isError.set(!valid)
        errorMessage.set(if (valid) "" else resource.getString(
            if (email.get().isNullOrBlank()) AppResources.emailRequired else AppResources.emailInvalid))
        return valid
    }

    /**
     * Shows the throwable's message, or null when there is none, and ends the loading state.
     */
    private fun showError(error: ErrorResponse) {
        errorMessage.set(error.throwable?.message)
        loading.set(false)
    }

    private fun showResult(item: SendEmailInteractor.SendEmailItem) {
        email.set(item.primaryEmail)
        cursorAtEnd.set(true)
        contentVisible.set(true)
    }

    private fun sendEmail() {
        if (!validateEmail()) return
        loading.set(true)
        repository.sendEmail(email.get() ?: "")
    }

    private fun resetState() {
        loading.set(false)
        showSuccess.set(true)
        showConfirmation.set(true)

        // sendEvent follows 2000 ms later, so the success and confirmation state shows before the
        // same event the menu click emits.
        launchDelayed(2000L) {
            sendEvent.emitUnit()
        }
    }
}
