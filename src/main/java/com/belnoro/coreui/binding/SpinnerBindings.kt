/*
 * Adapter that sets a Spinner's item-selection listener; the JVM name gives generated code a plain
 * setter name, and null clears the listener.
 */
@file:JvmName("SpinnerBindings")

package com.belnoro.coreui.binding

import android.widget.AdapterView
import android.widget.Spinner
import androidx.databinding.BindingAdapter

@BindingAdapter("onItemSelected")
@JvmName("setOnItemSelectedListener")
fun Spinner.bindOnItemSelectedListener(listener: AdapterView.OnItemSelectedListener?) {
    onItemSelectedListener = listener
}
