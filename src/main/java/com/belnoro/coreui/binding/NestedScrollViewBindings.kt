/*
 * Adapter that scrolls a NestedScrollView to its bottom whenever the bound flag is true; false
 * does nothing.
 */
@file:JvmName("NestedScrollViewBindings")

package com.belnoro.coreui.binding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("scrollToBottom")
fun NestedScrollView.scrollToBottom(shouldScroll: Boolean) {
    if (shouldScroll) {
        fullScroll(View.FOCUS_DOWN)
    }
}
