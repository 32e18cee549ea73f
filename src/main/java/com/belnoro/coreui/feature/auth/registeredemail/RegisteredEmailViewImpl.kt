/*
 * Implements the registered-email screen on an AppCompatActivity. Construction installs the
 * binding's toolbar as the support action bar with an up button. Error messages appear in a dialog
 * shown through the activity's fragment manager, and closing finishes the activity.
 */
package com.belnoro.coreui.feature.auth.registeredemail

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.binding2.RegisteredEmailBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

internal class RegisteredEmailViewImpl(
    private val binding: RegisteredEmailBinding,
    private val activity: AppCompatActivity
) : RegisteredEmailView {

    /**
     * Fragment tag that showSafely uses for the error dialog.
     */
    private val tag = "RegisteredEmail"

    init {
        setupToolbar(binding.toolbar)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // Casts the root view's context, so the binding must be inflated with an AppCompatActivity
        // context or this throws ClassCastException.
        with(binding.root.context as AppCompatActivity) {
            this.setSupportActionBar(toolbar)
            this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            this.supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    override fun showMessage(message: String) {
        val dialog = BaseDialogBuilder()
                .setTitleResId(CoreUiResources.errorDialogTitle)
                .setContentText(message)
                .setShowNegativeButton(true)
                .setPositiveButtonTextResId(CoreUiResources.positiveButtonText)
                .build()
        dialog.showSafely(activity.supportFragmentManager, tag)
    }

    override fun close() {
        this.activity.finish()
    }
}
