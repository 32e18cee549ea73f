package com.belnoro.core.model.api.api

import com.belnoro.core.model.api.Country
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson maps the JSON key "halal" onto isHalal. If Gson builds this class without calling its
 * constructor, the defaults on neighborhood, belnoroGiftVoucher and allowTakeaway are skipped, and
 * missing fields arrive as null, zero or false.
 */
data class RestaurantDTO(
    val id: Int,
    val latestBookingCount: Int,
    val name: String,
    val listCoverImageURL: String?,
    val panelCoverImageURL: String?,
    val createdAt: Date,
    val timeslots: List<TimeSlot>?,
    val timeslotsTakeaway: List<TimeSlot>?,
    val cuisines: List<Cuisine>?,
    val primaryCuisine: Cuisine?,
    val neighborhood: Neighborhood? = null,
    val averageRating: String?,
    val priceRate: Int,
    val isNew: Boolean,
    val distance: Float?,
    val lat: Double?,
    val lon: Double?,
    val phoneNumber: String?,
    val notAvailableText: String?,
    val notAvailableTextTakeaway: String?,
    @SerializedName("halal")
    val isHalal: Boolean,
    val address: String?,
    val description: String?,
    val atmospheres: List<Atmosphere>?,
    val spokenLanguageCodes: List<String>?,
    val belnoroGiftVoucher: Boolean? = false,
    val services: List<RestaurantService>?,
    val city: CityDTO?,
    val country: Country?,
    val needQRCode: Boolean?,
    val note: String?,
    val allowTakeaway: Boolean? = false
)
