/*
 * Holds the reset-password form state for data binding. Both password fields are revalidated on
 * every change, and the validator's callbacks set the error texts and the submit-enabled flag. A
 * submit sends the stored token and the password to the repository. Repository status and messages
 * come back as LiveData, and both paths clear the submitting flag. The token must be set before a
 * submit sends anything.
 */
package com.belnoro.feature.auth.resetpassword

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.util.PasswordValidator
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.error.ResponseType
import com.belnoro.core.feature.password.PasswordRepository
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.BelnoroApplication
import javax.inject.Inject
import timber.log.Timber

class ResetPasswordViewModel : ViewModel(), PasswordValidator.ValidationListener {

    private var token: String? = null

    @Inject
    lateinit var resourceService: ResourceProvider

    @Inject
    internal lateinit var repository: PasswordRepository

    val password = ObservableField<String>()
    val passwordError = ObservableField<String?>()
    val confirmPassword = ObservableField<String>()
    val confirmPasswordError = ObservableField<String?>()
    val loading = ObservableField<Boolean>()
    val submitting = ObservableField(false)

    val clickListener = View.OnClickListener { submit() }

    val editorActionListener =
        TextView.OnEditorActionListener { view, actionId, event -> return@OnEditorActionListener submit() }

    private fun submit(): Boolean {
        // The loading field holds the validator's enable flag from setSubmitEnabled, so a request
        // goes out only after validation allowed it and a token is present.
        if (loading.get() == true) {
            submitting.set(true)
            token?.let { repository.resetPassword(it, password.get().orEmpty()) }
        }
        // Always reports the editor action as handled.
        return true
    }

    val resultState = MediatorLiveData<Any>()
    val successEvent = SingleEventLiveData<Unit>()

    private val tracker: ScreenTracker =
        ScreenTracker("Reset Password")

    private val useCase: PasswordValidator by lazy {
        PasswordValidator(this, resourceService)
    }

    init {
        // Injection must run first because the source registration below reads repository.
        BelnoroApplication.applicationComponent.inject(this)
        password.observeNotNull { checkPasswords() }
        confirmPassword.observeNotNull { checkPasswords() }
        // Only SUCCESS is forwarded; other statuses leave resultState and submitting unchanged.
        resultState.addSource(repository.statusLiveData) {
            if (it == ResponseType.SUCCESS) {
                submitting.set(false)
                resultState.value = ResponseType.SUCCESS
            }
        }
        tracker.trackScreen()
    }

    private fun checkPasswords() {
        useCase.validate(password.get(), confirmPassword.get())
    }

    private fun validateToken(token: String?) {
        // A null token fires successEvent, which the binder uses to navigate home, and logs an
        // error.
        token ?: apply {
            successEvent.emitUnit()
            Timber.e(Exception("There is no valid token to reset password: $token"))
        }
    }

    fun setToken(token: String?) {
        this.token = token
        validateToken(token)
    }

    override fun setConfirmError(error: String?) {
        confirmPasswordError.set(error)
    }

    override fun setSubmitEnabled(enable: Boolean) {
        loading.set(enable)
    }

    override fun setPasswordError(error: String?) {
        passwordError.set(error)
    }

    /**
     * Each non-null message ends the submitting state before it is passed on to the error dialog.
     */
    fun observeResult(): LiveData<String> = repository.messageLiveData.mapNotNullLiveData {
        submitting.set(false)
        return@mapNotNullLiveData it
    }
}
