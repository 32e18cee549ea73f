/*
 * Supplies the parts of a Facebook login screen. It inflates the login form, reads the Facebook
 * button and loading flag from the binding and view model, and passes them to a
 * FacebookAuthController. It also builds a LoginViewModel scoped to the fragment and a router
 * bound to the host activity. The button, fragment manager and loading flag come from the binding,
 * fragment and view model, so the controller can be built only after those three exist.
 */
package com.belnoro.coreui.facebook.binding

import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.user.UserRepository
import com.belnoro.core.feature.password.AuthEventTracker
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.auth.factory.FacebookAuthController
import com.belnoro.coreui.auth.factory.FacebookAuthControllerImpl
import com.belnoro.coreui.auth.injector.LoginFragment
import com.belnoro.coreui.auth.injector.LoginViewModel
import com.belnoro.coreui.binding2.LoginFormBindingBase
import com.belnoro.coreui.feature.auth.page.AuthRouter
import com.belnoro.coreui.feature.auth.page.AuthRouterImpl
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class FacebookAuthBindings {

    companion object {

        @JvmStatic
        fun getFacebookSignInType(): AuthService.AuthProvider? = AuthService.AuthProvider.SIGN_IN_FACEBOOK

        @JvmStatic
        fun inflateBinding(fragment: LoginFragment, container: ViewGroup?): LoginFormBindingBase =
            DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentLogin, container, false)

        @JvmStatic
        fun getContainer(fragment: LoginFragment): ViewGroup? = fragment.rootContainer

        @JvmStatic
        fun createFacebookLoginController(
            fragmentManager: FragmentManager,
            fbButton: Button,
            showLoading: ObservableBoolean,
            firebaseAnalyticsTracking: AnalyticsEventSink,
            authProvider: AuthService.AuthProvider?,
            crashlytics: FirebaseCrashlytics
        ): FacebookAuthController {
            // Every argument is passed through unchanged in the same order.
            return FacebookAuthControllerImpl(
                fragmentManager,
                fbButton,
                showLoading,
                firebaseAnalyticsTracking,
                authProvider,
                crashlytics
            )
        }

        @JvmStatic
        fun getFacebookButton(binding: LoginFormBindingBase): Button = binding.btnFacebook

        @JvmStatic
        fun getFragmentManager(fragment: LoginFragment): FragmentManager =
            fragment.requireActivity().supportFragmentManager

        @JvmStatic
        fun getShowLoading(viewModel: LoginViewModel): ObservableBoolean = viewModel.loading

        @JvmStatic
        fun createViewModel(
            fragment: Fragment,
            firebaseAnalyticsTracking: AnalyticsEventSink,
            authorizeRepository: AuthViewModel,
            resourceService: ResourceProvider,
            authTracker: AuthEventTracker,
            userService: UserRepository,
            crashlytics: FirebaseCrashlytics,
            remoteConfigService: FeatureToggleSource
        ): LoginViewModel {
            // Ignores modelClass and always builds LoginViewModel from the dependencies passed to
            // createViewModel.
            val injectedViewModelFactory = object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return LoginViewModel(
                        authorizeRepository,
                        firebaseAnalyticsTracking,
                        resourceService,
                        authTracker,
                        userService,
                        crashlytics,
                        remoteConfigService
                    ) as T
                }
            }
            // The view model is scoped to the fragment. When an instance already exists, it is
            // returned, and the dependencies passed in this call are not used.
            return ViewModelProvider(fragment, injectedViewModelFactory)[LoginViewModel::class.java]
        }

        @JvmStatic
        fun createNavigator(fragment: LoginFragment): AuthRouter = AuthRouterImpl(fragment.requireActivity())
    }

}
