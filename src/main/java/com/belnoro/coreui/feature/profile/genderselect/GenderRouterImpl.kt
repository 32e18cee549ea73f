/*
 * Carries out navigation for the gender screen on the given dialog fragment. Errors appear as a
 * child dialog with a fixed title, caption, positive text and a negative button, and closing
 * dismisses the fragment.
 */
package com.belnoro.coreui.feature.profile.genderselect

import androidx.fragment.app.DialogFragment
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class GenderRouterImpl(
    private val fragment: DialogFragment
) : GenderRouter {
    override fun showError(text: String) {
        // Shown through the child fragment manager, so the error dialog is tied to this fragment.
        BaseDialogBuilder()
            .setContentText(text)
            .setTitleResId(CoreUiResources.titleRes)
            .setImageCaptionResId(CoreUiResources.imageCaptionRes)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(CoreUiResources.positiveButtonTextRes)
            .build()
            .showSafely(fragment.childFragmentManager, "select_gender_error")
    }

    override fun close() {
        fragment.dismiss()
    }
}
