/*
 * Shows the picker dialog for the requested PickerType as a child of the HereAndNowFragment,
 * implementing ServiceBarRouter.
 */
package com.belnoro.feature.servicebar

import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.feature.hereandnow.HereAndNowFragment
import com.belnoro.feature.simplepicker.PickerDialogFragment
import com.belnoro.feature.simplepicker.PickerType

class FragmentServiceBarRouter(
    private val fragment: HereAndNowFragment
) : ServiceBarRouter {

  override fun openPicker(pickerType: PickerType) {
    val pickerDialog = PickerDialogFragment.newInstance(pickerType)
    // The fragment's child fragment manager owns the dialog, and the tag "picker dialog" is the
    // one it is shown under.
    pickerDialog
        .showSafely(fragment.childFragmentManager, "picker dialog")
  }
}
