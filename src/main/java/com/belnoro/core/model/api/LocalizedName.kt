package com.belnoro.core.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A city's name in one language.
 */
@Parcelize
data class LocalizedName(
    val languageCode: String,
    val name: String
) : Parcelable
