/*
 * Shared state for a single-list picker dialog, held in observable fields for data binding.
 * Subclasses fill title, subtitle and items from loadData. The bound view reports taps through
 * itemSelectedListener, which stores the tapped index. closeEvent and results are one-shot events
 * for the hosting dialog.
 */
package com.belnoro.feature.simplepicker

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit

abstract class PickerViewModel : ViewModel() {

    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val itemSelectedListener = ObservableField<(String, Int) -> Unit>()
    val items = ObservableField<Array<String>>(arrayOf())
    val closeEvent = SingleEventLiveData<Unit>()
    val results = SingleEventLiveData<PickerResult>()

    /**
     * The lambda runs only when a row is tapped, after construction, so the later initializer of
     * selectedIndex to 0 cannot overwrite a tap.
     */
    init {
        itemSelectedListener.set { value, index ->
            selectedIndex = index
        }
    }

    var selectedIndex = 0

    fun triggerClose() {
        closeEvent.emitUnit()
    }

    abstract fun loadData()

    protected fun setSubtitle(value: String) {
        subtitle.set(value)
    }

    protected fun setItems(items: Array<String>) {
        // An empty array is ignored, so the list keeps its previous contents, starting as an empty
        // array.
        if (items.isNotEmpty()) {
            this.items.set(items)
        }
    }
}
