package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class BelnoroLanguage(
    @SerializedName("lang_id") var id: Long?,
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
) {
    // Turns a code of the form "language-country" into a Locale; null for any other form.
    fun toLocale(): Locale? {
        // A null code throws at the !! and is caught, so it also yields null.
        return try {
            // "en-US" gives Locale("en", "US"); "en" or "zh-Hant-TW" give null.
            val splitCode = code!!.split("-")
            if (splitCode.size == 2) {
                Locale(splitCode[0], splitCode[1])
            } else {
                null
            }
        } catch (_: Exception) { null }
    }
}
