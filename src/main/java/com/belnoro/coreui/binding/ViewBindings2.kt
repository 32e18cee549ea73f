package com.belnoro.coreui.binding

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import c.h.m.f0

@BindingAdapter("app:focusChangeListener")
fun View.setFocusChangeListener(listener: View.OnFocusChangeListener?) {
    onFocusChangeListener = listener
}

@BindingAdapter("app:bringToFrontIf")
fun View.bringToFrontIf(bringToFront: Boolean) {
    if (bringToFront) {
        bringToFront()
    }
}

/**
 * Hides the soft keyboard when [isActiveFocusChangeListener] is set.
 */
@BindingAdapter(value = ["isActiveFocusChangeListener"])
fun View.hideKeyboardIf(isActiveFocusChangeListener: Boolean) {
    // False does nothing; the keyboard is never shown from here.
    if (!isActiveFocusChangeListener) return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Null counts as false.
 */
private fun Boolean?.isTrue(): Boolean = this == true

@BindingAdapter("android:backgroundColor")
fun View.setBackgroundColorValue(color: Int?) {
    if (color != null) {
        setBackgroundColor(color)
    } else {
        // Null removes the whole background, not just its colour.
        background = null
    }
}

@BindingAdapter("android:backgroundColorRes")
fun View.setBackgroundColorRes(color: Int?) {
    if (color != null) {
        setBackgroundColor(ContextCompat.getColor(context, color))
    } else {
        background = null
    }
}

@BindingAdapter("android:backgroundTintColorRes")
fun View.setBackgroundTintColor(color: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

@BindingAdapter("android:backgroundDrawableRes")
fun View.setBackgroundDrawableRes(drawable: Int?) {
    val drawableRes = drawable?.takeIf { it != 0 }
    // Zero or null clears the background. mutate() keeps later changes from reaching other users
    // of the same drawable resource.
    val resolvedDrawable = drawableRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
    f0.u0(this, resolvedDrawable)
}

@BindingAdapter("android:visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean?) {
    when {
        // Null leaves the visibility unchanged.
        visible.isTrue() -> visibility = View.VISIBLE
        visible == false -> visibility = View.GONE
    }
}

@BindingAdapter("android:visibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean?) {
    when {
        visible.isTrue() -> visibility = View.VISIBLE
        visible == false -> visibility = View.INVISIBLE
    }
}

@BindingAdapter("app:enabledState")
fun View.setEnabledState(enabled: Boolean?) {
    // Null disables the view.
    isEnabled = enabled.isTrue()
}
