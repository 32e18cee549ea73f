/*
 * Closes the wrapped dialog even after its host has already saved its state.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import androidx.fragment.app.DialogFragment

class DialogDismisser(private val fragment: DialogFragment) {

    fun dismiss() {
        fragment.dismissAllowingStateLoss()
    }
}
