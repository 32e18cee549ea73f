/*
 * Shows the forgot-password screen's results as dialogs. Construction places the binding's toolbar
 * in the action bar with an up button enabled. Each ForgotPasswordView method builds a
 * BaseDialogBuilder dialog and shows it through showSafely on the activity's fragment manager.
 * Both dialogs pass the same title string.
 */
package com.belnoro.coreui.feature.auth.forgotpassword

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.binding2.ActivityForgotPasswordBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class ForgotPasswordDialogView(private var activity: AppCompatActivity, private var binding: ActivityForgotPasswordBinding) : ForgotPasswordView {
    private val title = "Forgot Password"
    init {
        setupToolbar(binding.mToolbar)
    }

    private fun setupToolbar(toolbar: androidx.appcompat.widget.Toolbar) {
        // Casts the binding root's context rather than using the activity field, so the root must
        // carry an AppCompatActivity context or this throws ClassCastException.
        val appCompatActivity = binding.root.context as AppCompatActivity
        appCompatActivity.setSupportActionBar(toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appCompatActivity.supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun showEmailDialog(email: String) {

        BaseDialogBuilder()
                .setTitleResId(CoreUiResources.EMAIL_SENT_TITLE)
                .setContentIconResId(CoreUiResources.EMAIL_SENT_ICON)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(CoreUiResources.POSITIVE_BUTTON_TEXT)
                .build()
                .showSafely(activity.supportFragmentManager, title)
    }

    override fun showErrorDialog(desc: String) {
        BaseDialogBuilder()
                .setTitleResId(CoreUiResources.ERROR_TITLE)
                .setContentText(desc)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(CoreUiResources.POSITIVE_BUTTON_TEXT)
                .build()
                .showSafely(activity.supportFragmentManager, title)
    }
}
