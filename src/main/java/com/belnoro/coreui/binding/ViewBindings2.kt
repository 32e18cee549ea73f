/*
 * Binding adapters for general View state: visibility, enabled and focus state, listeners,
 * keyboard hiding, alpha, and backgrounds built from colour or drawable resources, plus Toolbar
 * icons. Nullable Boolean inputs go through the private isTrue helper, so null counts as false
 * where a value must be set. The visible-or-gone and visible-or-invisible adapters instead leave
 * the view unchanged on null. Several plain-named adapters only forward to the extension functions
 * here.
 */
@file:JvmName("ViewBindings2")

package com.belnoro.coreui.binding

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.core.view.ViewCompat

@BindingAdapter("app:focusChangeListener")
@JvmName("setOnFocusChangeListener")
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
    // False does nothing; this adapter never shows the keyboard.
    if (!isActiveFocusChangeListener) return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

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
    // The colour applies to every state of the tint list.
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
}

@BindingAdapter("android:backgroundDrawableRes")
fun View.setBackgroundDrawableRes(drawable: Int?) {
    val drawableRes = drawable?.takeIf { it != 0 }
    // Zero is treated like null and removes the background. Mutate gives this view its own
    // drawable state, so later changes do not reach other users of the same resource.
    val resolvedDrawable = drawableRes?.let { ContextCompat.getDrawable(context, it)?.mutate() }
    ViewCompat.setBackground(this, resolvedDrawable)
}

@BindingAdapter("android:visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean?) {
    when {
        visible.isTrue() -> visibility = View.VISIBLE
        // Null leaves the current visibility untouched.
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

/**
 * True shows the view; false and null take it out of the layout.
 */
@BindingAdapter("android:visible")
fun View.setVisible(visible: Boolean?) {
    visibility = if (visible.isTrue()) View.VISIBLE else View.GONE
}

/**
 * The flag is non-null here, so only true and false reach setVisible.
 */
@BindingAdapter("visible")
fun bindVisible(view: View, visible: Boolean) = view.setVisible(visible)

@BindingAdapter("android:enabled")
fun setEnabled(view: View, enabled: Boolean?) = view.setEnabledState(enabled)

/**
 * An input that is not enabled takes neither focus nor typing.
 */
@BindingAdapter("inputEnabled")
fun setInputEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    view.isFocusable = enabled
    view.isFocusableInTouchMode = enabled
    // A disabled input also gives up any focus it holds.
    if (!enabled) view.clearFocus()
}

/**
 * The activated state picks the active look from the view's state-list drawables.
 */
@BindingAdapter("active")
fun setActive(view: View, active: Boolean) {
    view.isActivated = active
}

private const val DIMMED_ALPHA = 0.5f

@BindingAdapter("dimmed")
fun setDimmed(view: View, dimmed: Boolean) {
    // Dimmed views draw at half opacity; others return to full.
    view.alpha = if (dimmed) DIMMED_ALPHA else 1f
}

/**
 * Fills the view's shape with the colour resource; a view without a shape gets a plain colour.
 * Zero leaves the background as it is.
 */
@BindingAdapter("backgroundColorResource")
fun setBackground(view: View, @ColorRes colorRes: Int) {
    if (colorRes == 0) return
    val color = ContextCompat.getColor(view.context, colorRes)
    // A shaped background keeps its corners and stroke, and only its fill changes. Mutate keeps
    // the new colour from reaching other views that share the drawable.
    when (val background = view.background?.mutate()) {
        is GradientDrawable -> background.setColor(color)
        else -> view.setBackgroundColor(color)
    }
}

@BindingAdapter("backgroundRes")
fun setBackgroundRes(view: View, drawableRes: Int?) = view.setBackgroundDrawableRes(drawableRes)

private const val BORDER_WIDTH_DP = 1f

/**
 * Draws a 1dp border in the colour resource around the view, keeping the fill of its shape.
 */
@BindingAdapter("borderColor")
fun setBorderColor(view: View, @ColorRes colorRes: Int) {
    if (colorRes == 0) return
    val color = ContextCompat.getColor(view.context, colorRes)
    // The 1dp width is converted to pixels and truncated, so density 2.0 gives 2 px and density
    // 1.5 gives 1 px.
    val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BORDER_WIDTH_DP, view.resources.displayMetrics).toInt()
    // Without a GradientDrawable background, a new empty shape replaces whatever background there
    // was.
    val shape = view.background?.mutate() as? GradientDrawable ?: GradientDrawable().also { ViewCompat.setBackground(view, it) }
    shape.setStroke(width, color)
}

/**
 * Sets the toolbar's navigation icon from a drawable resource; null or zero removes it.
 */
@BindingAdapter("toolbarIcon")
fun setToolbarIcon(toolbar: Toolbar, @DrawableRes iconRes: Int?) {
    if (iconRes == null || iconRes == 0) {
        toolbar.navigationIcon = null
    } else {
        toolbar.setNavigationIcon(iconRes)
    }
}
