/*
 * Inflates the call bottom-sheet layout for a ContactUsFragment. It uses the fragment's own
 * container and returns the binding unattached.
 */
package com.belnoro.coreui.contactus.binding

import androidx.databinding.DataBindingUtil
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.PageBinding2 as ContactCallBinding
import com.belnoro.coreui.injection.page.ContactUsFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ContactUsBindings {

    companion object {

        @JvmStatic
        fun inflateBinding(fragment: BottomSheetDialogFragment): ContactCallBinding {
            // Throws ClassCastException for any other fragment type. The cast makes container
            // reachable.
            fragment as ContactUsFragment
            val container = fragment.container
            // attachToParent is false because the fragment returns the binding's root view itself.
            return DataBindingUtil.inflate(fragment.layoutInflater, LayoutIds.fragmentBottomSheetCall, container, false)
        }
    }

}
