/*
 * Connects a country-code phone input binding to a PhoneLoginViewModel scoped to the activity.
 * Construction links the picker to the phone field, attaches the view model to the binding and
 * seeds it with the auto-verify flag and initial phone. Calling bindTo afterwards makes the view
 * model's button-enabled state control picker clickability and forwards user emissions to
 * onUserReady.
 */
package com.belnoro.coreui.phone

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.CountryCodeInputBinding
import com.belnoro.coreui.di.ComponentLocator

/**
 * Binder to be used with [CountryCodeInputBinding]
 * @param autoVerify whether the phone number counts as verified when no user is logged in
 */
class PhoneLoginBinder(
    activity: AppCompatActivity,
    binding: CountryCodeInputBinding,
    initialPhone: String?,
    private val autoVerify: Boolean? = null
) : LifecycleBinder {
    private val ccpController = CcpController(binding)

    private val viewModel: PhoneLoginViewModel = ViewModelProvider(
        activity,

        PhoneLoginViewModelFactory()
    ).get(PhoneLoginViewModel::class.java)

    init {
        binding.viewModel = viewModel
        // A null autoVerify is treated as false.
        viewModel.autoVerify = autoVerify == true
        viewModel.setInitialPhone(initialPhone)
    }

    private fun onUserReady() {

    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.buttonEnabled.observe(owner) {
            ccpController.setClickable(it)
        }
        viewModel.userLive.observe(owner) {
            onUserReady()
        }
    }

    class PhoneLoginViewModelFactory() : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and returns the component's PhoneLoginViewModel, so it only suits
            // that class.
            return ComponentLocator.instance.getComponent().phoneLoginViewModel() as T
        }
    }
}
