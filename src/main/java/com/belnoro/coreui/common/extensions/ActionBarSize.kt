package com.belnoro.coreui.common.extensions

import android.content.Context
import android.util.TypedValue

/**
 * The theme's action bar height in pixels, the space a collapsed app bar takes over a list; 0 when
 * the theme sets none.
 */
fun Context.toPixels(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    else 0
}

fun toPixelSize(context: Context): Int = context.toPixels()
