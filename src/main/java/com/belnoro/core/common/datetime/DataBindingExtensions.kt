/*
 * Registers a change callback on an observable field that passes each new non-null value to the
 * caller and ignores nulls.
 */
package com.belnoro.core.common.datetime

import androidx.databinding.Observable
import androidx.databinding.ObservableField

fun <T> ObservableField<T>.observeNotNull(callback: (T) -> Unit) {
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            get()?.let(callback)
        }
    })
}
