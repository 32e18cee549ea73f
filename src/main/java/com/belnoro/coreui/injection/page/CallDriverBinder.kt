/*
 * Connects a call bottom sheet's view model to its layout and turns each dial request into a
 * dialer intent. The binding gets the view model at construction. bindTo must then be called with
 * a lifecycle owner before requests are observed.
 */
package com.belnoro.coreui.injection.page

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.coreui.binding2.ItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CallDriverBinder(
    callSheetBinding: ItemBinding,
    private val viewModel: CallSheetViewModel,
    private val fragment: BottomSheetDialogFragment
) :
    LifecycleBinder {

    init {
        callSheetBinding.item = viewModel
    }

    private fun onDialClicked(phoneNumber: String) {
        dial(phoneNumber)
    }

    private fun dial(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // sheet is dismissed right after the activity starts.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        fragment.requireActivity().startActivity(callIntent)
        fragment.dismiss()
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.dialRequest.observe(owner) { onDialClicked(it) }
    }

}
