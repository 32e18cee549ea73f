package com.belnoro.feature.auth.resetpassword

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.binding.ResetPasswordBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class DialogViewImpl(
    private var activity: AppCompatActivity,
    private var binding: ResetPasswordBinding
) : DialogView {

    /**
     * Shown on a successful reset, just before the binder navigates home.
     */
    override fun showResetPrompt() {
        BaseDialogBuilder()
            .setTitleResId(R.string.forgotPassword_prompt_topline)
            .setContentIconResId(R.string.forgotPassword_prompt_secondline)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build().showSafely(
                manager = activity.supportFragmentManager,
                tag = logTag
            )
    }

    override fun showError(message: String) {
        // The message comes from the repository, so it is shown as plain text rather than a
        // resource.
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentText(message)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.common_prompt_got_it)
            .build().showSafely(
                manager = activity.supportFragmentManager,
                tag = logTag
            )
    }

    /**
     * Both dialogs use this same fragment tag.
     */
    private val logTag = "ResetPassword"
}
