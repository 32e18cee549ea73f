/*
 * Inflates the driver-call bottom-sheet layout for a CallSheetFragment and reads the driver's
 * phone number from that fragment's arguments.
 */
package com.belnoro.coreui.contactus.binding

import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.ItemBinding as DriverCallBinding
import com.belnoro.coreui.injection.page.CallSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class DriverBindings {

    companion object {

        @JvmStatic
        fun inflateBinding(fragment: BottomSheetDialogFragment): DriverCallBinding {
            // Throws ClassCastException unless the fragment is a CallSheetFragment.
            fragment as CallSheetFragment
            val container = fragment.container
            return DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentBottomSheetCallDriver, container, false)
        }

        /**
         * Missing arguments or a missing "ARG_DRIVER_PHONE_NUMBER" key give an empty string, never
         * null.
         */
        @JvmStatic
        fun getDriverPhoneNumber(fragment: CallSheetFragment): String =
            fragment.arguments?.getString("ARG_DRIVER_PHONE_NUMBER").orEmpty()
    }

}
