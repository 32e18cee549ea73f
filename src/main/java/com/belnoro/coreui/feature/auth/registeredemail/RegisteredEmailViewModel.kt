/*
 * Backs a form that registers signUpEmail together with an email the user types, holding bound
 * fields for input, loading, error text and enabled state. Both the editor action and the submit
 * button call submit, which starts authRepository.register and locks the form. A later SIGNIN
 * login, when a token exists, calls signInWithCredential with a credential created from that
 * token. Errors from SIGNIN or LINK_FACEBOOK unlock the form and yield their message.
 */
package com.belnoro.coreui.feature.auth.registeredemail

import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.util.InputValidators
import com.belnoro.core.common.mapValues
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService.AuthAction
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.auth.factory.FacebookRepository
import com.belnoro.coreui.feature.auth.page.AuthViewModel

class RegisteredEmailViewModel(
        private val resService: ResourceProvider,
        authRepository: AuthViewModel,
        fbRepository: FacebookRepository,
        token: String?,
        signUpEmail: String?
) : ViewModel() {

    val loading = ObservableBoolean(false)
    val email = ObservableField<String?>("")

    val errorMessage = ObservableField<String?>("")
    val hasError = ObservableBoolean(false)
    val isEnabled = ObservableBoolean(true)

    val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        submit(token, signUpEmail, authRepository)
        // Returning true reports the editor action as handled.
        true
    }

    init {
        // Changes to email rerun validate, updating errorMessage and hasError.
        email.observeNotNull { validate() }
    }

    val signInResult = authRepository
            .observeLoggedIn(AuthAction.SIGNIN)
            .mapValues {
                if (token != null) {
                    authRepository.signInWithCredential(fbRepository.createCredential(token))
                }
            }

    val facebookError = authRepository
            .observeErrors(
                    AuthAction.SIGNIN,
                    AuthAction.LINK_FACEBOOK
            ).mapValues {
                loading.set(false)
                isEnabled.set(true)
                it?.message
            }

    val submitClickListener = View.OnClickListener {
        submit(token, signUpEmail, authRepository)
    }

    private fun submit(token: String?, signUpEmail: String?, authRepository: AuthViewModel) {
        val subscriberEmail = email.get().orEmpty()
        // Submits only when signUpEmail and the typed email are non-empty and a token exists;
        // otherwise nothing happens, e.g. a null token leaves loading false.
        if (signUpEmail?.isNotEmpty() == true
            && subscriberEmail.isNotEmpty()
            && token != null
        ) {
            loading.set(true)
            isEnabled.set(false)
            authRepository.register(signUpEmail, subscriberEmail)
        }
    }

    private fun validate(): Boolean {
        val subscriberEmail = email.get()
        // Valid means non-empty and not shorter than 8 by InputValidators, e.g. a 5-character
        // entry fails, sets invalidEmailMessage and turns hasError true.
        if (subscriberEmail?.isNotEmpty() == true
            && !InputValidators.isShorterThan(subscriberEmail, 8)
        ) {
            errorMessage.set("")
            hasError.set(false)
            return true
        } else {
            errorMessage.set(resService.getString(CoreUiResources.invalidEmailMessage))
            hasError.set(true)
            return false
        }
    }
}
