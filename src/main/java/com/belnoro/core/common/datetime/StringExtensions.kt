/*
 * Helpers that add an optional query parameter to a URI string, join string arrays, and remove
 * non-digit characters.
 */
package com.belnoro.core.common.datetime

import android.net.Uri

/**
 * A null value returns the string unchanged.
 */
fun String.appendQueryParam(paramName: String, value: String?) = value?.let {
    Uri.parse(this)
        .buildUpon()
        .appendQueryParameter(paramName, it)
        .build()
        .toString()
} ?: this

fun Array<String>.joinWithSeparator(separator: String = " • ") =
    toList().joinToString(separator)

fun String.keepDigitsOnly() = replace(Regex(pattern = "[^0-9]"), "")
