package com.evlebex.belnoro.repository.region

import xa.c_2
import java.util.Locale

data class BelnoroLanguage(
    @c_2("lang_id") var id: Long?,
    @c_2("code") var code: String?,
    @c_2("name") var name: String?,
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
