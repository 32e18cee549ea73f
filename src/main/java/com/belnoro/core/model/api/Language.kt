package com.belnoro.core.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A language a country offers; code is the ISO code sent to the server as languageCode.
 */
@Parcelize
data class Language(
    val code: String,
    val name: String,
    val localName: String,
    val isDefault: Boolean
) : Parcelable
