/*
 * Connects ProfileViewModel to the screen. Once bound to a lifecycle owner, it renders each state
 * through the StateRenderer and turns each ProfileRoute event into one ProfileRouter call.
 * Activity results, with the binding root's context attached, and new intents go straight to the
 * view model. States and routes reach the screen only after bindTo has been called.
 */
package com.belnoro.coreui.feature.profile

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.belnoro.coreui.binding2.CoordinatorScreenBinding
import extensions.lifecycle.flow.observe

class ProfilePresenter constructor(
    private val binding: CoordinatorScreenBinding,
    private val view: StateRenderer,
    private val viewModel: ProfileViewModel,
    val router: ProfileRouter,
) : ProfileActivityListener {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
            context = binding.root.context
        )
    }

    override fun bindTo(owner: LifecycleOwner) {
        owner.observe(viewModel.stateFlow, action = view::render)
        // Each of the thirteen ProfileRoute subclasses has a branch here, so a new route needs
        // both a branch and a matching ProfileRouter method.
        owner.observe(viewModel.eventFlow, action = {
            when (it) {
                is ProfileRoute.PhoneVerifier -> router.openPhoneVerification(it.phone)
                is ProfileRoute.LogOut -> router.logOut(it.shouldRestartAppOnPop)
                is ProfileRoute.DeleteAccount -> router.deleteAccount(it.shouldRestartAppOnPop)
                is ProfileRoute.Error -> router.showError(it.message)
                // Object routes are matched by equality rather than is, because each one is a
                // single instance.
                ProfileRoute.BackRoute -> router.goBack()
                ProfileRoute.AddressRoute -> router.openAddresses()
                ProfileRoute.HelpRoute -> router.openHelp()
                ProfileRoute.LanguageRoute -> router.openLanguage()
                ProfileRoute.AboutRoute -> router.openAbout()
                ProfileRoute.CountryRoute -> router.openCountries()
                ProfileRoute.PrivacyRoute -> router.openPrivacy()
                is ProfileRoute.EmailVerified -> router.openEmailVerification(it.email)
                is ProfileRoute.EmailResend -> router.resendEmail(it.email)

            }
        })
    }

    override fun onNewIntent(intent: Intent?) {
        viewModel.handleIntent(intent)
    }
}
