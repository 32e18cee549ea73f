package com.belnoro.coreui.common.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

// Shows the dialog, silently ignoring an IllegalStateException from the fragment manager.
fun DialogFragment.showSafely(manager: FragmentManager, tag: String?) {
    // Calling show after the manager has saved its state throws this exception. The dialog is then
    // dropped without telling the caller.
    try {
        show(manager, tag)
    } catch (ex: IllegalStateException) {
    }
}
