/*
 * Builds and shows the list dialog for picking a contact reason; showReasons must run before
 * showDialog, since the dialog field is set only there.
 */
package com.belnoro.coreui.feature.contactus.reason

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.binding2.TextInputBinding
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.dialog.list.ListDialogBuilder
import com.belnoro.coreui.dialog.list.ListDialogFragment
import com.belnoro.coreui.onlypick.OnlyPickAdapter
import com.belnoro.coreui.onlypick.OnlyPickItem

class ReasonDialogController(private val activity: AppCompatActivity, val binding: TextInputBinding) {

    private lateinit var dialog: ListDialogFragment

    fun showReasons(list: List<OnlyPickItem>) {
        val adapter = OnlyPickAdapter {
            // Passes the picked id to the view model the binder set as item, then closes the
            // dialog.
            binding.item?.selectReason(it.id)
            dialog.dismiss()
        }
        adapter.setItems(list)

        // Each new list replaces the stored dialog, so later shows use the latest items.
        dialog = ListDialogBuilder()
            .withTitleResId(CoreUiResources.contactUsReasonTitle)
            .withAdapter(adapter)
            .build()
    }

    fun showDialog(id: Int?) {
        dialog.showSafely(activity.getSupportFragmentManager(), "")
    }
}
