/*
 * Dialog fragment that shows a picker layout: newInstance stores the PickerType in arguments,
 * onCreateView returns the root of an injected binding and keeps the container, and onViewCreated
 * clears the window background and binds the PickerBinder.
 */
package com.belnoro.feature.simplepicker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.binding.PickerView
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Provider

class PickerDialogFragment : DaggerAppCompatDialogFragment() {

    companion object {
        fun newInstance(pickerType: PickerType): PickerDialogFragment {
            return PickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_PICKER_TYPE", pickerType)
                }
            }
        }
    }

    /**
     * Both providers are lateinit, so they must be assigned before onCreateView and onViewCreated
     * run, or reading them throws.
     */
    lateinit var binding: Provider<PickerView>
    lateinit var binder: Provider<PickerBinder>

    var container: ViewGroup? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog or its window is null, the background is left unchanged.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Binding to the view lifecycle stops the binder's observers when the view is destroyed,
        // not the fragment.
        binder.get().bindTo(viewLifecycleOwner)
    }

}
