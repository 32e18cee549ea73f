/*
 * Static helpers that assemble the register fragment's Facebook flow. The fragment's binding is
 * inflated without being attached, and its submit button is used as the Facebook button. A
 * RegisterViewModel is created and scoped to the fragment, and its progress observable is exposed
 * as the loading state. createController passes the fragment manager, button, loading flag,
 * analytics sink, register type and crashlytics straight into a FacebookAuthControllerImpl. The
 * helpers that call requireActivity need the fragment to be attached.
 */
package com.belnoro.coreui.auth.facebookregister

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
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.auth.factory.FacebookAuthController
import com.belnoro.coreui.auth.factory.FacebookAuthControllerImpl
import com.belnoro.coreui.binding2.LoginFormBinding
import com.belnoro.coreui.feature.auth.page.AuthRouter
import com.belnoro.coreui.feature.auth.page.AuthRouterImpl
import com.belnoro.coreui.feature.auth.page.AuthViewModel
import com.belnoro.coreui.register.RegisterFragment
import com.belnoro.coreui.register.RegisterViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class FacebookRegisterFactory {

    companion object {

        @JvmStatic
        fun createBinding(fragment: RegisterFragment, container: ViewGroup?): LoginFormBinding {
            val inflater = fragment.layoutInflater
            // attachToParent is false because the fragment returns this root from its view
            // creation and the fragment manager attaches it; attaching here as well would add the
            // view twice.
            return DataBindingUtil.inflate(
                inflater,
                LayoutIds.fragmentRegister,
                container,
                false
            )
        }

        @JvmStatic
        fun getFragmentRootView(fragment: RegisterFragment): ViewGroup? = fragment.container

        @JvmStatic
        fun getFacebookButton(binding: LoginFormBinding): Button = binding.submitButton


        /**
         * This is the host activity's fragment manager, not the fragment's child manager;
         * requireActivity throws IllegalStateException if the fragment is not attached.
         */
        @JvmStatic
        fun provideFragmentManager(fragment: RegisterFragment): FragmentManager =
            fragment.requireActivity().supportFragmentManager


        @JvmStatic
        fun createViewModel(
            fragment: Fragment,
            firebaseAnalyticsTracking: AnalyticsEventSink,
            authorizeRepository: AuthViewModel,
            resourceService: ResourceProvider,
            remoteConfigService: FeatureToggleSource
        ): RegisterViewModel = ViewModelProvider(fragment, object : ViewModelProvider.NewInstanceFactory() {
            // Every requested class gets a RegisterViewModel; the cast is valid only because get
            // asks for RegisterViewModel. The factory runs only when the fragment's store has no
            // instance yet, so later calls keep the first dependencies.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return RegisterViewModel(
                    authorizeRepository,
                    firebaseAnalyticsTracking,
                    resourceService,
                    remoteConfigService
                ) as T
            }
        }).get(RegisterViewModel::class.java)

        @JvmStatic
        fun createNavigator(fragment: RegisterFragment): AuthRouter {
            // The router is built around the host activity, so this also fails with
            // IllegalStateException before the fragment is attached.
            fragment.requireActivity()
                .let {
                    return AuthRouterImpl(it)
                }
        }

        @JvmStatic
        fun getLoadingState(viewModel: RegisterViewModel): ObservableBoolean = viewModel.progress

        @JvmStatic
        fun createController(
            fragmentManager: FragmentManager,
            fbButton: Button,
            showLoading: ObservableBoolean,
            firebaseAnalyticsTracking: AnalyticsEventSink,
            registerType: AuthService.AuthProvider?,
            crashlytics: FirebaseCrashlytics
        ): FacebookAuthController {
            return FacebookAuthControllerImpl(
                fragmentManager,
                fbButton,
                showLoading,
                firebaseAnalyticsTracking,
                registerType,
                crashlytics
            )
        }

        @JvmStatic
        fun getRegisterType(): AuthService.AuthProvider? = AuthService.AuthProvider.REGISTER_FACEBOOK

    }
}
