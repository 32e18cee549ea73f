package com.belnoro.core.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user's phone: code is the country calling code ("+66"), number the national number.
 */
@Parcelize
data class Phone(
    val code: String,
    val number: String,
    val verified: Boolean = false
) : Parcelable
