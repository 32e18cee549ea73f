package com.belnoro.core.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A phone number split into its country calling code (such as "+66") and the national number.
 */
@Parcelize
data class Phone(
    val code: String,
    val number: String,
    val verified: Boolean
) : Parcelable

/**
 * The form the API takes a phone in: the calling code with one '+', then the number.
 */
fun Phone.toApi(): String = "+${code.removePrefix("+")}$number"
