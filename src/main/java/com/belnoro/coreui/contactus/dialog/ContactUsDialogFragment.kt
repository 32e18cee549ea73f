/*
 * Shows a bottom sheet for one contact-us item that is passed in through the fragment arguments.
 * newInstance puts the item in a Bundle. onCreateView reads the item back and builds a page
 * component from the app-wide component and a module holding that item. It then hands the binding
 * and the component to ContactUsBinder, which binds them to this fragment.
 */
package com.belnoro.coreui.contactus.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.BaseBinding
import com.belnoro.coreui.contactus.dialog.component.ContactUsModule
import com.belnoro.coreui.contactus.dialog.component.DaggerPageComponent
import com.belnoro.coreui.di.ComponentLocator
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * This is the Bundle key that newInstance writes and onCreateView reads, so both must use this
 * same constant.
 */
private const val EXTRA_CONTACT_US_ITEM = "com.belnoro.coreui.common.dialog.contact.EXTRA_CONTACT_US_ITEM"

class ContactUsDialogFragment: BottomSheetDialogFragment() {

    private var binding: BaseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = View.inflate(context, LayoutIds.fragmentBottomSheetContact, null)
        binding = DataBindingUtil.bind(root)
        val args = arguments
        // The item must be present, because the module construction below asserts non-null and
        // throws when the fragment was made without newInstance arguments.
        val item = args?.getParcelable<ContactUsItem>(EXTRA_CONTACT_US_ITEM)
        val component = DaggerPageComponent.builder()
            .setAppModule(ComponentLocator.instance.component)
            .setPageModule(ContactUsModule(item!!))
            .build()
        // The host must be an AppCompatActivity for this cast to succeed.
        ContactUsBinder(activity as AppCompatActivity, binding, component).bindTo(this)
        return root
    }

    companion object {
        fun newInstance(item: ContactUsItem): DialogFragment {
            val dialog = ContactUsDialogFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_CONTACT_US_ITEM, item)
            dialog.arguments = args
            return dialog
        }
    }
}
