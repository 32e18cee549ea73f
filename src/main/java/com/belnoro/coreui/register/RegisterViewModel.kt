package com.belnoro.coreui.register

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapValues
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.google.firebase.auth.FirebaseAuthException
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterViewModel constructor(
    private val authRepository: AuthViewModel,
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val resService: ResourceProvider,
    private val remoteConfigService: FeatureToggleSource
) : ViewModel() {
    val name = ObservableField<String>()
    val nameError = ObservableField<String>()
    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val password = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val confirmPassword = ObservableField<String>()
    val confirmPasswordError = ObservableField<String>()
    val submitting = ObservableBoolean(false)
    val facebookLoading = ObservableBoolean(false)
    val progress = ObservableBoolean(false)
    val nameInvalid = ObservableBoolean(false)
    val emailInvalid = ObservableBoolean(false)
    val passwordInvalid = ObservableBoolean(false)
    val confirmPasswordInvalid = ObservableBoolean(false)

    init {
        viewModelScope.launch {
            // Stays false until the fb_signin toggle lookup returns and is read only once, when
            // the view model is created.
            val fbEnabled = remoteConfigService.isEnabledAsync("fb_signin")
            facebookLoading.set(fbEnabled)
        }
    }

    /**
     * Any editor action submits, whatever its action id; returning true marks the action as
     * handled.
     */
    val editorActionListener: TextView.OnEditorActionListener = TextView.OnEditorActionListener { view, _, _ ->
        submit()
    }

    private fun submit(): Boolean {
        // Tracked on every attempt, before validation, so invalid forms are counted too.
        trackSubmitEvent()
        if (validateForm()) {
            submitting.set(true)
            progress.set(true)
            val email = email.get() ?: ""
            val password = password.get() ?: ""
            if (email.isNotEmpty() && password.isNotEmpty()) {
                authRepository.signIn(name.get(), email, password)
            }
        }
        return true
    }

    val clickListener = View.OnClickListener {
        submit()
    }

    private fun trackSubmitEvent() {
        AnalyticsUtils.sendEvents(AnalyticsEvent.registerClick().build(), firebaseAnalyticsTracking)
    }

    /**
     * The && chain stops at the first failing field, so later fields are not re-checked and keep
     * their earlier error text.
     */
    private fun validateForm(): Boolean = validateName() && validateEmail() && validatePassword() && validateConfirmPassword()

    private fun validateConfirmPassword(): Boolean {
        val inputsMatch = password.get() == confirmPassword.get()
        return if (!inputsMatch) {
            // ObservableBoolean notifies only when the value changes, so resetting to false first
            // makes every failed submit notify, even when already true.
            with(confirmPasswordInvalid) {
                set(false)
                set(true)
            }
            confirmPasswordError.set(resService.getString(CoreUiResources.error_passwords_mismatch))
            false
        } else {
            confirmPasswordError.set("")
            true
        }
    }

    private fun validateEmail(): Boolean {
        return if (email.get().isNullOrBlank()) {
            emailInvalid.set(false)
            emailInvalid.set(true)
            emailError.set(resService.getString(CoreUiResources.error_email_empty))
            false
        } else if (!InputValidators.isValidEmail(email.get())) {
            emailInvalid.set(false)
            emailInvalid.set(true)
            emailError.set(resService.getString(CoreUiResources.error_email_invalid))
            false
        } else {
            emailError.set("")
            true
        }
    }

    private fun validateName(): Boolean {
        return if (name.get().isNullOrBlank()) {
            nameInvalid.set(false)
            nameInvalid.set(true)
            nameError.set(resService.getString(CoreUiResources.error_name_empty))
            false
        } else {
            nameError.set("")
            true
        }
    }

    private fun validatePassword(): Boolean {
        val passwordValue = password.get()
        // Rejects null, empty, and anything InputValidators.isShorterThan reports as shorter than
        // 8.
        return if (passwordValue.isNullOrEmpty() || InputValidators.isShorterThan(passwordValue ?: "", 8)) {
            passwordInvalid.set(false)
            passwordInvalid.set(true)
            passwordError.set(resService.getString(CoreUiResources.error_password_invalid))
            false
        } else {
            passwordError.set("")
            true
        }
    }

    private val emailAlreadyInUse = SingleEventLiveData<Boolean>()
    val analytics = ComponentHolder.appComponent.eventLogger
    private val userService = ComponentHolder.appComponent.userApi

    private fun describeError(e: Exception?): String? {
        e?.let { Timber.e(it) }
        // An already registered email is reported through emailAlreadyInUse instead of a message
        return if (e is FirebaseAuthException && e.errorCode == "ERROR_EMAIL_ALREADY_IN_USE") {
            emailAlreadyInUse.value = true
            null
        } else {
            e?.message
        }
    }

    /**
     * Each SIGNUP or SIGNUP_FB login becomes the Unit returned by progress.set(false), so the
     * spinner clears before navigation.
     */
    val signInSuccess = authRepository.observeLoggedIn(
        AuthService.AuthAction.SIGNUP,
        AuthService.AuthAction.SIGNUP_FB
    ).mapValues { progress.set(false) }

    /**
     * Progress is cleared on every error; the message may be null, which the binder ignores.
     */
    val signUpError = authRepository.observeErrors(
        AuthService.AuthAction.SIGNUP,
        AuthService.AuthAction.SIGNUP_FB
    ).mapValues {
        progress.set(false)
        describeError(it)
    }

    /**
     * The callback requires both values to be non-null; !! throws otherwise.
     */
    fun signInWithFacebook() = authRepository.observeLogin { p, s ->
        analytics.trackRegistration(p!!.label, s!!)
    }

}
