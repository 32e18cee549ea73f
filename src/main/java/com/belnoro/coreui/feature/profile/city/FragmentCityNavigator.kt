/*
 * Routes the outcomes of city selection for a dialog fragment. An error message becomes an error
 * dialog shown as a child of that fragment, and closing dismisses the host dialog itself.
 */
package com.belnoro.coreui.feature.profile.city

import androidx.fragment.app.DialogFragment
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class FragmentCityNavigator(private val fragment: DialogFragment) : CityRouter {

    override fun navigateTo(message: String) {
        val errorDialog = BaseDialogBuilder()
            .setContentText(message)
            .setTitleResId(CoreUiResources.dialogErrorTitle)
            .setImageCaptionResId(CoreUiResources.dialogErrorCaption)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(CoreUiResources.dialogPositiveButton)
            .build()
        // Shown under a fixed tag through the child fragment manager, so it belongs to this dialog
        // and not the activity.
        errorDialog.showSafely(fragment.childFragmentManager, "select_city_error")
    }

    override fun close() {
        fragment.dismiss()
    }
}
