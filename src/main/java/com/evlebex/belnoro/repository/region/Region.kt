package com.evlebex.belnoro.repository.region

import xa.c_2
import java.util.Locale

data class Region(
    @c_2("currency_id") var currencyId: Int?,
    @c_2("lang_id") var langId: Int?,
    @c_2("lat") var lat: Double?,
    @c_2("lng") var lng: Double?,
    @c_2("name") var name: String?,
    @c_2("onboard") var onboard: OnboardStatus?,
    @c_2("region_id") var regionId: Long?,
    @c_2("region_image") var regionImage: String?,
    @c_2("languages") var languages: List<BelnoroLanguage>?,
    @c_2("calling_code") var callingCode: String?,
    @c_2("country_code") var regionCode: String?
) {
    /**
     * Languages whose code is not two-part are dropped. A null list gives an empty list, so this
     * never returns null.
     */
    fun getLocales(): List<Locale> {
        return languages?.mapNotNull { it.toLocale() } ?: emptyList()
    }
}
