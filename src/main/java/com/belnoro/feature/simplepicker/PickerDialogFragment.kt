package com.belnoro.feature.simplepicker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belnoro.binding.PickerView
import e.b.f.d_2
import g.a.a_2

class PickerDialogFragment : d_2() {

    companion object {
        /**
         * The picker type is stored under "ARG_PICKER_TYPE", which is why PickerType implements
         * Parcelable.
         */
        fun newInstance(pickerType: PickerType): PickerDialogFragment {
            return PickerDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARG_PICKER_TYPE", pickerType)
                }
            }
        }
    }

    lateinit var binding: a_2<PickerView>
    lateinit var binder: a_2<PickerBinder>

    var container: ViewGroup? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.container = container
        return binding.get().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Binding to the view lifecycle ends the observers with the view and avoids duplicates
        // when it is recreated.
        binder.get().bindTo(viewLifecycleOwner)
    }

}
