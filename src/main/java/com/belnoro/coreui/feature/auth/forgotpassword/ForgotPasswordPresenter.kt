/*
 * Wires the forgot-password screen. The constructor fetches the activity-scoped ViewModel, gives
 * it to the binding, builds the dialog view and seeds the email. bindTo then forwards the
 * ViewModel's success and error LiveData to that view, so no dialog appears until it is called.
 */
package com.belnoro.coreui.feature.auth.forgotpassword

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.ActivityForgotPasswordBinding

class ForgotPasswordPresenter(activity: AppCompatActivity, email: String?, binding: ActivityForgotPasswordBinding) : LifecycleBinder {
    private val viewModel: ForgotPasswordViewModel
    private val view: ForgotPasswordView

    init {
        // Scoped to the activity, so a recreated activity receives the same ViewModel with its
        // state.
        viewModel = ViewModelProvider(activity).get(ForgotPasswordViewModel::class.java)
        binding.viewModel = viewModel
        view = ForgotPasswordDialogView(activity, binding)
        viewModel.email.set(email)
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.emailResult.observe(owner, Observer { email ->
            view.showEmailDialog(email!!)

        })
        viewModel.resetMessage.observe(owner, Observer { desc ->
            view.showErrorDialog(desc!!)
        })
    }
}
