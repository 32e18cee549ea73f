/*
 * Binds a picker view model to its layout and, once bindTo runs, dismisses the dialog on a close
 * event or after forwarding a result to the shared view model.
 */
package com.belnoro.feature.simplepicker

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.binding.PickerView
import com.belnoro.core.common.LifecycleBinder

class PickerBinder(
    val fragment: PickerDialogFragment,
    private val picker : PickerViewModel?,
    val sharePickerValueViewModel: SharePickerValueViewModel,
    private val binding: PickerView
) : LifecycleBinder {
    init {
        binding.setViewModel(picker)
    }

    override fun bindTo(owner: LifecycleOwner) {
        // With a null picker neither observer is registered, so this binder never dismisses the
        // fragment.
        picker?.closeEvent?.observe(owner, Observer { fragment.dismiss() })
        picker?.results?.observe(owner, Observer {
            // The result is handed over before dismissing, so it is stored even though the dialog
            // then closes.
            sharePickerValueViewModel.setResult(it)
            fragment.dismiss()
        })
    }

}
