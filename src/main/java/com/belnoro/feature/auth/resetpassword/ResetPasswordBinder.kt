/*
 * Wires up the reset-password screen. It gets the view model, binds it to the layout, and turns
 * the view model's LiveData streams into dialogs and navigation. Call handleIntent to pass in the
 * token, and call observe once to subscribe.
 */
package com.belnoro.feature.auth.resetpassword

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.belnoro.binding.ResetPasswordBinding

class ResetPasswordBinder(
    activity: AppCompatActivity,
    binding: ResetPasswordBinding
) {

    private val viewModel = ViewModelProvider(activity).get<ResetPasswordViewModel>()

    private val navigator: ResetPasswordNavigator by lazy { ActivityNavigator(activity) }

    private val dialogView: DialogView = DialogViewImpl(activity, binding)

    init {
        binding.setViewModel(viewModel)
    }

    fun observe(lifecycleOwner: LifecycleOwner) {
        // Any emitted result first shows the prompt and then leaves for home.
        viewModel.resultState.observe(lifecycleOwner) {
            dialogView.showResetPrompt()
            navigator.navigateHome()
        }

        viewModel.observeResult().observe(lifecycleOwner) {
            dialogView.showError(it!!)
        }

        viewModel.successEvent.observe(lifecycleOwner) {
            navigator.navigateHome()
        }
    }

    fun handleIntent(intent: Intent?) {
        // A missing intent or extra gives a null token, which the view model answers through
        // successEvent.
        viewModel.setToken(intent?.getStringExtra(ResetPasswordActivity.EXTRA_TOKEN))
    }
}
