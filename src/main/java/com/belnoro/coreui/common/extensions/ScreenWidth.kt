package com.belnoro.coreui.common.extensions

import android.content.Context

/** The width of the screen in pixels, from the context's display metrics. */
fun screenWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels
