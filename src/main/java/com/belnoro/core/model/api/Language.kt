package com.belnoro.core.model.api

import android.os.Parcelable
import com.belnoro.core.common.language.LanguageItem
import kotlinx.parcelize.Parcelize

/**
 * A language a country offers; isDefault marks the one chosen when nothing else is selected.
 */
@Parcelize
data class Language(
    val code: String,
    val name: String,
    val nativeName: String,
    val isDefault: Boolean
) : Parcelable {

    fun convertToLanguageItem() = LanguageItem(code, nativeName, isDefault)
}
