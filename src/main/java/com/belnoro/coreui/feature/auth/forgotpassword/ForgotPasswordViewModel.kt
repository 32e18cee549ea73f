/*
 * Holds the forgot-password form state and validates the email whenever it changes. It submits a
 * reset request through resetUseCase only when the email is valid. It turns the repository's
 * status and message LiveData into the success email and error text the presenter observes.
 * loading goes true on submit and false on success or on any non-null message.
 */
package com.belnoro.coreui.feature.auth.forgotpassword

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.error.ResponseType
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources

class ForgotPasswordViewModel : ViewModel() {
    private val resetUseCase: PasswordRepository = ComponentHolder.appComponent.sessionRepository
    private val resources: ResourceProvider = ComponentHolder.appComponent.secureStorage

    val loading = ObservableField(false)
    /**
     * Both listeners call submit, and the editor listener always returns true, so the action is
     * consumed even when nothing is sent.
     */
    val editorActionListener: TextView.OnEditorActionListener = TextView.OnEditorActionListener { _, _, _ -> submit() }
    val clickListener = View.OnClickListener { submit() }

    var email = ObservableField<String>()
        private set
    val emailError = ObservableField<String>()
    val emailResult = MediatorLiveData<String>()
    private val tracker = ScreenTracker("Forgot Password")

    private var valid: Boolean = false

    val resetStatus: LiveData<ResponseType>
        get() = resetUseCase.statusLiveData

    val resetMessage: LiveData<String>
        get() = resetUseCase.messageLiveData.mapNotNullLiveData { message ->
            this.loading.set(false)
            message
        }

    init {

        email.observeNotNull { validateEmail() }
        // The mediator listens to resetStatus only while emailResult has an active observer, and
        // it ignores every status except SUCCESS.
        emailResult.addSource(resetStatus) { status ->
            if (status == ResponseType.SUCCESS) {
                loading.set(false)
                emailResult.value = email.get()
            }
        }
        tracker.trackScreen()
    }

    private fun validateEmail() {
        // Blank input is invalid but shows no error: empty text gives valid false and emailError
        // null. Non-blank text that isValidEmail rejects sets the error string.
        valid = if (!email.get().orEmpty().isBlank() && InputValidators.isValidEmail(email.get())) {
            emailError.set(null)
            true
        } else {
            if (email.get().orEmpty().isBlank()) {
                emailError.set(null)
            } else {
                emailError.set(resources.getString(CoreUiResources.INVALID_EMAIL_ERROR))
            }
            false
        }
    }

    private fun submit(): Boolean {
        if (valid) {
            loading.set(true)
            resetUseCase.requestPasswordReset(email.get().orEmpty())
        }
        return true
    }
}
