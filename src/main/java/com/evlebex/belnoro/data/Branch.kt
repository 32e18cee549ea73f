package com.evlebex.belnoro.data

import xa.c_2

/**
 * Several properties read keys with other names: internalLocation from "location_detail",
 * coverImages from "images", cardImage from "cover_image", description from "intro", reservation
 * from "reservations" and rating from "ratings". Every field is nullable, so a partial record
 * still builds. distance and rating are held as text, not numbers.
 */
data class Branch(
    @c_2("bid")
    var bid: Long?,
    @c_2("pid")
    var pid: Long?,
    @c_2("name")
    var name: String?,
    @c_2("lat")
    var lat: Double?,
    @c_2("lng")
    var lng: Double?,
    @c_2("google_place_id")
    var googlePlaceId: String?,
    @c_2("distance")
    var distance: String?,
    @c_2("zip")
    var zip: String?,
    @c_2("address")
    var address: String?,
    @c_2("area")
    var area: String?,
    @c_2("locale_address")
    var localeAddress: String?,
    @c_2("location_detail")
    var internalLocation: String?,
    @c_2("images")
    var coverImages: List<String>?,
    @c_2("cover_image")
    var cardImage: String?,
    @c_2("transportation")
    var transportation: String?,
    @c_2("nearby_spot")
    var nearbySpot: String?,
    @c_2("customer_notice")
    var customerNotices: String?,
    @c_2("special_condition")
    var specialCondition: String?,
    @c_2("intro")
    var description: String?,
    @c_2("opening_hours")
    var openingHours: String?,
    @c_2("onboard")
    var onboard: OnBoard?,
    @c_2("reservations")
    var reservation: String?,
    @c_2("ratings")
    var rating: String?,
    @c_2("is_favorite")
    var isFavorite: Boolean?,
    @c_2("avg_price_range")
    var priceRange: Int?,
    @c_2("cancel_rules")
    var cancelRules: List<String>?,
    @c_2("reschedule_rules")
    var rescheduleRules: List<String>?,
    @c_2("tags")
    var tags: List<Tag>?,
    @c_2("facilities")
    var facilities: List<CommonTag>?,
    @c_2("cuisine_tags")
    var cuisines: List<CommonTag>?,
    @c_2("atmospheres")
    var atmospheres: List<CommonTag>?,
    @c_2("service_languages")
    var spokenLanguages: List<CommonTag>?,
    @c_2("payment_methods")
    var paymentOptions: List<CommonTag>?,
    @c_2("special_diets")
    var specialDiets: List<CommonTag>?,
    @c_2("region_tag")
    var regionTag: CommonTag?,
    @c_2("region_id")
    var regionId: Long?,
    @c_2("region_name")
    var regionName: String?
) {
    // Tag keeps an Int id while CommonTag uses Long, so the two do not map directly.
    data class Tag(
        @c_2("id")
        var tagId: Int?,
        @c_2("name")
        var name: String?,
    )
}
