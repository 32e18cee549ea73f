/*
 * Implements LoginView with dialogs built by BaseDialogBuilder and shown through the fragment's
 * child fragment manager. Both dialogs have a title, an OK button and a negative button; showError
 * puts the message in the body, while showLoading shows an icon instead.
 */
package com.belnoro.coreui.auth.injector

import androidx.fragment.app.Fragment
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class LoginDialogView(private var fragment: Fragment) : LoginView {

    /**
     * Both dialogs are shown under this same tag.
     */
    private val dialogTag = "Login"

    override fun showError(message: String) {
        BaseDialogBuilder()
            .setTitleResId(CoreUiResources.dialogTitle)
            .setContentText(message)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(CoreUiResources.okButtonText)
            .build().showSafely(fragment.childFragmentManager, dialogTag)
    }

    override fun showLoading() {
        BaseDialogBuilder()
            .setTitleResId(CoreUiResources.dialogTitle)
            .setContentIconResId(CoreUiResources.invalidEmailError)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(CoreUiResources.okButtonText)
            .build().showSafely(fragment.childFragmentManager, dialogTag)
    }
}
