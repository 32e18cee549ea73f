/*
 * Holds a region's settings as Gson reads them from JSON, and turns its language list into
 * Locales.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Region(
    @SerializedName("currency_id") var currencyId: Int?,
    @SerializedName("lang_id") var langId: Int?,
    @SerializedName("lat") var lat: Double?,
    @SerializedName("lng") var lng: Double?,
    @SerializedName("name") var name: String?,
    @SerializedName("onboard") var onboard: OnboardStatus?,
    @SerializedName("region_id") var regionId: Long?,
    @SerializedName("region_image") var regionImage: String?,
    @SerializedName("languages") var languages: List<BelnoroLanguage>?,
    @SerializedName("calling_code") var callingCode: String?,
    @SerializedName("country_code") var regionCode: String?
) {
    /**
     * Null languages give an empty list, and entries that toLocale rejects are dropped; for codes
     * "en-US" and "fr" the result holds only the en_US locale.
     */
    fun getLocales(): List<Locale> {
        return languages?.mapNotNull { it.toLocale() } ?: emptyList()
    }
}
