/*
 * Holds the title and HTML as observable fields for data binding, both set once at construction.
 */
package com.belnoro.feature.statics.text

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class StaticHtmlTextViewModel(
    title: String,
    html: String) : ViewModel() {
    val title = ObservableField<String>(title)
    val html = ObservableField<String>(html)
}
