package com.belnoro.coreui.binding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.BindingAdapter

@BindingAdapter("scrollToBottom")
fun NestedScrollView.scrollToBottom(shouldScroll: Boolean) {
    // False does nothing; it never scrolls back up.
    if (shouldScroll) {
        v(View.FOCUS_DOWN)
    }
}
