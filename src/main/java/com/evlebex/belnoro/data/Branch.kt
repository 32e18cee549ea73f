/*
 * Gson-mapped model of one branch, keyed by bid with a pid alongside, carrying location,
 * descriptive text, booking and cancellation rules and many tag lists. Several Kotlin names differ
 * from their JSON keys, so go by the @SerializedName value: location_detail fills
 * internalLocation, images fills coverImages while cover_image fills cardImage, intro fills
 * description, and avg_price_range fills priceRange. Distance and ratings arrive as strings, not
 * numbers. Most tag groups use the CommonTag shape with a Long id, while tags uses the nested Tag
 * with an Int id. Every field is nullable and mutable.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("bid")
    var bid: Long?,
    @SerializedName("pid")
    var pid: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("lat")
    var lat: Double?,
    @SerializedName("lng")
    var lng: Double?,
    @SerializedName("google_place_id")
    var googlePlaceId: String?,
    @SerializedName("distance")
    var distance: String?,
    @SerializedName("zip")
    var zip: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("area")
    var area: String?,
    @SerializedName("locale_address")
    var localeAddress: String?,
    @SerializedName("location_detail")
    var internalLocation: String?,
    @SerializedName("images")
    var coverImages: List<String>?,
    @SerializedName("cover_image")
    var cardImage: String?,
    @SerializedName("transportation")
    var transportation: String?,
    @SerializedName("nearby_spot")
    var nearbySpot: String?,
    @SerializedName("customer_notice")
    var customerNotices: String?,
    @SerializedName("special_condition")
    var specialCondition: String?,
    @SerializedName("intro")
    var description: String?,
    @SerializedName("opening_hours")
    var openingHours: String?,
    @SerializedName("onboard")
    var onboard: OnBoard?,
    @SerializedName("reservations")
    var reservation: String?,
    @SerializedName("ratings")
    var rating: String?,
    @SerializedName("is_favorite")
    var isFavorite: Boolean?,
    @SerializedName("avg_price_range")
    var priceRange: Int?,
    @SerializedName("cancel_rules")
    var cancelRules: List<String>?,
    @SerializedName("reschedule_rules")
    var rescheduleRules: List<String>?,
    @SerializedName("tags")
    var tags: List<Tag>?,
    @SerializedName("facilities")
    var facilities: List<CommonTag>?,
    @SerializedName("cuisine_tags")
    var cuisines: List<CommonTag>?,
    @SerializedName("atmospheres")
    var atmospheres: List<CommonTag>?,
    @SerializedName("service_languages")
    var spokenLanguages: List<CommonTag>?,
    @SerializedName("payment_methods")
    var paymentOptions: List<CommonTag>?,
    @SerializedName("special_diets")
    var specialDiets: List<CommonTag>?,
    @SerializedName("region_tag")
    var regionTag: CommonTag?,
    @SerializedName("region_id")
    var regionId: Long?,
    @SerializedName("region_name")
    var regionName: String?
) {
    // Nested shape for the "tags" list only; its id is an Int where CommonTag uses a Long, so the
    // two types are not interchangeable.
    data class Tag(
        @SerializedName("id")
        var tagId: Int?,
        @SerializedName("name")
        var name: String?,
    )
}
