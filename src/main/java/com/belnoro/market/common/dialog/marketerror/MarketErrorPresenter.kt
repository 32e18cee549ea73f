/*
 * Wires an error dialog's binding as soon as it is constructed: retry clicks go to the dialog's
 * viewAction, and the dismiss button opens contact-us with the given item. The display item comes
 * from the dialog arguments.
 */
package com.belnoro.market.common.dialog.marketerror

import android.view.View
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.market.binding.MarketErrorDialogBinding

class MarketErrorPresenter(
    dialog: MarketErrorDialog,
    binding: MarketErrorDialogBinding,
    contactUsItem: ContactUsItem
) {

    private val navigator = MarketErrorNavigator(dialog)

    init {
        binding.setRetryListener(dialog.viewAction)
        binding.dismissListener = View.OnClickListener { navigator.openContactUs(contactUsItem) }
        // Reads the item that MarketErrorDialog.Builder.build stored; the value is null when the
        // dialog was created without that argument.
        binding.setErrorItem(dialog.arguments?.getParcelable("com.belnoro.market.common.dialog.marketerror.ITEM"))
    }
}
