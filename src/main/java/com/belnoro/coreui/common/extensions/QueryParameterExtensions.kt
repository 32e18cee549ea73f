package com.belnoro.coreui.common.extensions

import android.net.Uri

/**
 * Appends key=value to this link. Null when there is no value to add.
 */
fun String.addQueryParameter(key: String, value: String?): String? =
    value?.let { Uri.parse(this).buildUpon().appendQueryParameter(key, it).build().toString() }

/**
 * Appends key=value when a value is given, else returns this link unchanged.
 */
fun String.addOptionalQueryParameter(key: String, value: String?): String =
    addQueryParameter(key, value) ?: this
