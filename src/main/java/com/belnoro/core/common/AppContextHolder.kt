/*
 * Process-wide mutable Context slot, null until a caller assigns it.
 */
package com.belnoro.core.common

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    var appContext: Context? = null
}
