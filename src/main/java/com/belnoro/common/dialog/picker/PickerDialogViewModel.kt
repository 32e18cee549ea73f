/*
 * Holds observable picker dialog state: label, hint, selected tab, confirm and cancel listeners,
 * and visibility flags. It starts with empty texts, tab 0, null listeners and false flags, and
 * bound views update whenever a field is set.
 */
package com.belnoro.common.dialog.picker

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class PickerDialogViewModel : ViewModel() {
    val label = ObservableField("")
    val selectedTab: ObservableField<Int> = ObservableField(0)
    val hint = ObservableField("")
    val confirmListener = ObservableField<View.OnClickListener>()
    val cancelListener = ObservableField<View.OnClickListener>()
    val showCalendar = ObservableBoolean(false)
    val showPax = ObservableBoolean(false)
    val timePickerVisible = ObservableBoolean(false)
}
