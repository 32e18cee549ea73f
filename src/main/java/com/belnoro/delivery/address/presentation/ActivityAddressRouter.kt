/*
 * Implements AddressRouter on an AppCompatActivity. Errors appear in a dialog built from string
 * resources with the message as its body, and suggestions open AddressSuggestionsActivity from
 * this activity.
 */
package com.belnoro.delivery.address.presentation

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.delivery.StringResIds
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsActivity

class ActivityAddressRouter(
    private val activity:AppCompatActivity
):AddressRouter{
    override fun showError(message: String) {
       // The dialog shows a negative button as well as the positive one, and it is added to the
       // fragment manager under the "error dialog" tag.
       BaseDialogBuilder()
           .setTitleResId(StringResIds.stringHint)
           .setContentText(message)
           .setShowNegativeButton(true)
           .setPositiveButtonTextResId(StringResIds.stringMessage)
           .build()
           .showSafely(activity.supportFragmentManager,"error dialog")
    }

    override fun openSuggestions() {
        AddressSuggestionsActivity.start(activity)
    }
}
