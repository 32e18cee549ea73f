/*
 * Holds a list dialog's title, and whether it is non-empty, as observable fields for data binding.
 */
package com.belnoro.coreui.dialog.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class TitleViewModel : ViewModel() {

    val title = ObservableField<String>()

    val hasTitle = ObservableBoolean()

}
