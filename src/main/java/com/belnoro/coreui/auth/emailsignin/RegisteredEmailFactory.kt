/*
 * Static helpers that wire up the registered-email activity. createBinding sets the activity's
 * content view through data binding, so it belongs in the activity's creation step and should run
 * once. createViewModel reads an optional token and email from the launching intent and hands
 * them, with the passed repositories, to a RegisteredEmailViewModel. It stores that view model in
 * the activity's ViewModelProvider so it survives configuration changes. getSignInType is fixed to
 * SIGN_IN_FACEBOOK.
 */
package com.belnoro.coreui.auth.emailsignin

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.auth.factory.FacebookRepository
import com.belnoro.coreui.binding2.RegisteredEmailBinding
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailActivity
import com.belnoro.coreui.feature.auth.registeredemail.RegisteredEmailViewModel

abstract class RegisteredEmailFactory {

    companion object {

        @JvmStatic
        fun getSignInType(): AuthService.AuthProvider? = AuthService.AuthProvider.SIGN_IN_FACEBOOK

        @JvmStatic
        fun createBinding(activity: RegisteredEmailActivity): RegisteredEmailBinding {
            return DataBindingUtil.setContentView(
                activity,
                LayoutIds.activityRegisteredEmail
            )
        }

        @JvmStatic
        fun getFragmentManager(activity: RegisteredEmailActivity): FragmentManager =
            activity.supportFragmentManager

        @JvmStatic
        fun createViewModel(
            activity: RegisteredEmailActivity,
            authorizeRepository: AuthViewModel,
            fbRepository: FacebookRepository,
            resService: ResourceProvider
        ): RegisteredEmailViewModel {
            // getStringExtra returns null when an extra is missing, so the view model can receive
            // a null token or email.
            val existingToken = activity.intent.getStringExtra("com.belnoro.feature.auth.registeredemail.EXTRA_TOKEN")
            val email = activity.intent.getStringExtra("com.belnoro.feature.auth.registeredemail.EXTRA_EMAIL")
            val viewModelFactory = object : ViewModelProvider.NewInstanceFactory() {
                // The factory ignores modelClass and always builds a RegisteredEmailViewModel; the
                // unchecked cast holds only because the get call below asks for that class.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return RegisteredEmailViewModel(
                        resService,
                        authorizeRepository,
                        fbRepository,
                        existingToken,
                        email
                    ) as T
                }

            }

            // When the activity's store already holds this view model, as after a rotation, the
            // existing instance is returned and the factory is not run, so any new intent extras
            // are ignored.
            return ViewModelProvider(activity, viewModelFactory).get(RegisteredEmailViewModel::class.java)
        }
    }
}
