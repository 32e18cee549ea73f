/*
 * Connects the registered-email layout binding to its view model and sends the view model's
 * LiveData results to the view. A sign-in result closes the screen, and a non-null error message
 * shows a dialog and clears loading.
 */
package com.belnoro.coreui.feature.auth.registeredemail

import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.RegisteredEmailBinding

internal class RegisteredEmailBinder(
    binding: RegisteredEmailBinding,
    private val viewModel: RegisteredEmailViewModel,
    private val view: RegisteredEmailView
) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.signInResult.observe(owner, this::onClose)
        viewModel.facebookError.observe(owner, this::onError)
    }

    private fun onClose(unit: Unit?) {
        view.close()
    }

    private fun onError(message: String?) {
        if (message != null) {
            view.showMessage(message)
            viewModel.loading.set(false)
        }
    }
}
