/*
 * Holds login form state as data-binding observables and drives sign-in through the auth object
 * passed as authRepository. A submit from the button or the keyboard action sends an analytics
 * event, validates email then password, and on success raises loading and calls register. Auth
 * errors and logged-in results come back as LiveData whose mapping clears loading; errors become
 * messages, while user-not-found sets loginSuccess instead. Forgot-password clicks are relayed
 * through a ClickEvent that the binder observes.
 */
package com.belnoro.coreui.auth.injector

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.event.ClickEvent
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.feature.password.AuthEventTracker
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService.AuthAction.SIGNIN
import com.belnoro.core.service.authentication.AuthService.AuthAction.SIGNIN_FB
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel(
    private val authRepository: AuthViewModel,
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val resService: ResourceProvider,
    val authTracker: AuthEventTracker,
    private val userService: UserRepository,
    private val crashlytics: FirebaseCrashlytics,
    private val remoteConfigService: FeatureToggleSource
) : ViewModel() {
    val email = ObservableField<String>()
    val emailError = ObservableField<String>()
    val password = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val loading = ObservableBoolean(false)
    val loginEnabled = ObservableBoolean(false)
    val loginButtonVisible = ObservableBoolean(false)
    val forgotPasswordClickListener: View.OnClickListener = View.OnClickListener(this::onForgotPassword)
    val submitClickListener: View.OnClickListener = View.OnClickListener(this::onSubmitClick)
    val passwordErrorVisible = ObservableBoolean(false)
    val emailErrorVisible = ObservableBoolean(false)

    val forgotPasswordHandler = ClickEvent()

    val editorActionListener: TextView.OnEditorActionListener = TextView.OnEditorActionListener(this::onEditorAction)

    /**
     * Each exception from the SIGNIN or SIGNIN_FB actions clears loading before it is mapped; the
     * result is null when the exception is null or is user-not-found.
     */
    val errorMessage: LiveData<String?> =
        authRepository.observeErrors(SIGNIN, SIGNIN_FB).mapLiveData { e ->
            loading.set(false)
            e.toErrorMessage()
        }

    val loginSuccess = SingleEventLiveData<Boolean>()

    val facebookSignInResult =
        authRepository
            .observeLoggedIn(SIGNIN, SIGNIN_FB)
            .mapLiveData { loading.set(false) }

    /**
     * This is a getter, so every read calls observeRegister again; the callback uses !! and throws
     * if the provider or dto is null.
     */
    val signInWithFacebook: LiveData<Unit>
        get() = authRepository.observeRegister { provider, dto ->
            authTracker.trackLogin(provider!!.label, dto!!)
        }

    /**
     * loginButtonVisible stays false until the fb_signin toggle resolves in viewModelScope.
     */
    init {
        viewModelScope.launch {
            loginButtonVisible.set(remoteConfigService.isEnabledAsync("fb_signin"))
        }
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    /**
     * Always returns true, so onEditorAction reports the keyboard action as handled even when
     * validation fails. The attempt is tracked before validation, so invalid submits are counted
     * too.
     */
    private fun submit(): Boolean {
        trackLoginAttempt()
        if (validateInputs()) {
            loginEnabled.set(true)
            loading.set(true)
            // Null fields fall back to empty strings, and register is skipped if either one is
            // empty, although validation has already rejected those cases.
            val email = email.get() ?: ""
            val password = password.get() ?: ""
            if (email.isNotEmpty() && password.isNotEmpty()) {
                authRepository.register(email, password)
            }
        }
        return true
    }

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return submit()
    }

    private fun trackLoginAttempt() {
        AnalyticsUtils.sendEvents(AnalyticsEvent.loginClick().build(), firebaseAnalyticsTracking)
    }

    /**
     * Short-circuits: with a blank email, validatePassword never runs, so the password error keeps
     * its previous state.
     */
    private fun validateInputs(): Boolean {
        return validateEmail() && validatePassword()
    }

    private fun validateEmail(): Boolean {
        return if (email.get().isNullOrBlank()) {
            // reset first so the flag changes on every failed attempt
            emailErrorVisible.set(false)
            emailErrorVisible.set(true)
            emailError.set(resService.getString(CoreUiResources.emptyEmailError))
            false
        } else if (!InputValidators.isValidEmail(email.get())) {
            emailErrorVisible.set(false)
            emailErrorVisible.set(true)
            emailError.set(resService.getString(CoreUiResources.invalidEmailError))
            false
        } else {
            emailError.set("")
            true
        }
    }

    private fun validatePassword(): Boolean {
        // Only a null or empty password counts as missing, so a password of spaces passes, unlike
        // the blank check on email.
        return if (password.get().isNullOrEmpty()) {
            // reset first so the flag changes on every failed attempt
            passwordErrorVisible.set(false)
            passwordErrorVisible.set(true)
            passwordError.set(resService.getString(CoreUiResources.emptyPasswordError))
            false
        } else {
            passwordError.set("")
            true
        }
    }

    /**
     * Logs any non-null exception; a null receiver, or an exception without a message, yields
     * null.
     */
    private fun Exception?.toErrorMessage(): String? {
        this?.let { Timber.e(it) }

        return when {
            // For user-not-found, loginSuccess.setValue(true) is called and null is returned, so
            // onErrorMessage shows no dialog.
            this is FirebaseAuthException && errorCode == "ERROR_USER_NOT_FOUND" ->
                loginSuccess.setValue(true).run { null }

            else -> this?.message
        }
    }

    /**
     * Relays the click to forgotPasswordHandler, which the binder turns into navigation with the
     * current email.
     */
    private fun onForgotPassword(view: View) {
        forgotPasswordHandler.notifyClick()
    }

}
