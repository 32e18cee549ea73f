/*
 * Holds a region's details as decoded from JSON by Gson, mapping snake_case keys such as
 * currency_id and web_greetings onto camelCase properties.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null, and every property is a var, so an instance can be changed in place after
 * parsing.
 */
data class RegionInfoRes(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("greetings") var greetings: String?,
    @SerializedName("currency_id") var currencyId: Int?,
    @SerializedName("web_greetings") var webGreetings: String?,
    @SerializedName("web_image") var webImage: String?,
    @SerializedName("web_subtitle") var webSubtitle: String?,
    @SerializedName("banner") var banner: List<Banner>?,
    @SerializedName("brand") var brand: List<RegionCategory>?,
    @SerializedName("brand_banners") var brandBanners: List<Banner>?,
    @SerializedName("cuisine") var cuisine: List<RegionCategory>?,
    @SerializedName("location") var location: List<RegionCategory>?,
    @SerializedName("theme") var theme: List<RegionCategory>?,
    @SerializedName("keywords") var keywords: List<String>?,
    @SerializedName("onboard") var onboard: Int?,
    @SerializedName("country_code") var countryCode: String?,
)
