package com.belnoro.coreui.contactus.binding

import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ItemBinding
import com.belnoro.coreui.injection.page.CallSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class DriverBindings {

    companion object {

        @JvmStatic
        fun inflate(fragment: BottomSheetDialogFragment): ItemBinding {
            // Throws ClassCastException for any other fragment type; the smart cast exposes
            // container.
            fragment as CallSheetFragment
            val container = fragment.container
            return DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentBottomSheetCallDriver, container, false)
        }

        @JvmStatic
        fun getDriverPhoneNumber(fragment: CallSheetFragment): String =
            fragment.arguments?.getString("ARG_DRIVER_PHONE_NUMBER").orEmpty()
    }

}
