/*
 * Holds the driver's phone number and emits it as a one-shot dial request each time the bound view
 * is clicked.
 */
package com.belnoro.coreui.injection.page

import android.view.View
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData

class CallSheetViewModel(val driverPhoneNumber: String) : ViewModel() {

    val dialRequest = SingleEventLiveData<String>()

    val clickListener = View.OnClickListener { onClick(it) }

    private fun onClick(view: View) {
        dialRequest.setValue(driverPhoneNumber)
    }

}
