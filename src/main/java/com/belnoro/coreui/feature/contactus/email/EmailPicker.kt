/*
 * Builds and shows the list dialog from which the user picks a contact email. showEmailPicker must
 * run before showEmailDialog, because the latter shows the dialog instance the former stores, and
 * each new list replaces that instance. A tapped item goes to the binding's view model through
 * onEmailSelected, and then the dialog closes.
 */
package com.belnoro.coreui.feature.contactus.email

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.common.helper.ActivityHelper
import com.belnoro.coreui.binding2.ContactUsBinding2
import com.belnoro.coreui.dialog.list.ListDialogBuilder
import com.belnoro.coreui.dialog.list.ListDialogFragment
import com.belnoro.coreui.onlypick.OnlyPickAdapter
import com.belnoro.coreui.onlypick.OnlyPickItem

class EmailPicker(private val activity: AppCompatActivity,
                  val binding: ContactUsBinding2,
                  deeplinkLinkMovement: ActivityHelper) {

    lateinit var onlyPickerDialog: ListDialogFragment

    init {
        // The helper object serves as the title view's movement method, so its links respond to
        // taps.
        binding.titleView.movementMethod = deeplinkLinkMovement
    }

    fun showEmailPicker(list: List<OnlyPickItem>) {
        val adapter = OnlyPickAdapter { item ->
            binding.item?.onEmailSelected(item.id, item.title)
            onlyPickerDialog.dismiss()
        }
        adapter.setItems(list)
        onlyPickerDialog =
            ListDialogBuilder()
                .withTitleResId(CoreUiResources.emailPickerTitle)
                .withAdapter(adapter)
                .build()
    }

    fun showEmailDialog(selectedEmailId: Int?) {
        onlyPickerDialog.showSafely(activity.supportFragmentManager, "Email Dialog")
    }
}
