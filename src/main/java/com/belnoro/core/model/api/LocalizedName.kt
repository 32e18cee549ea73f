package com.belnoro.core.model.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A name in one language, such as a city's name in Thai.
 */
@Parcelize
data class LocalizedName(
    val languageCode: String,
    val name: String
) : Parcelable
