package com.belnoro.core.model.api.api

import com.belnoro.core.model.OperatingHours
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.RestaurantStatus
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this from JSON whose keys match the property names, except "halal", which maps to
 * isHalal. There is no no-arg constructor, so Gson skips the constructor: the false default on
 * belnoroGiftVoucher is not applied, and non-null types such as name or description can still hold
 * null when a key is missing.
 */
data class RestaurantDetail(
        val id: Long,
        val name: String,
        val description: String,
        val listCoverImageURL: String?,
        val panelCoverImageURL: String?,
        val status: RestaurantStatus?,
        val averageRating: String?,
        val isNew: Boolean,
        @SerializedName("halal")
        val isHalal: Boolean,
        val images: List<RestaurantImage>?,
        val neighborhood: Neighborhood?,
        val primaryCuisine: Cuisine?,
        val cuisines: List<Cuisine>?,
        val latestBookingCount: Int,
        val priceRate: Int,
        val timeslots: List<TimeSlot>?,
        val timeslotsTakeaway: List<TimeSlot>?,
        val note: String?,
        val noteTakeaway: String?,
        val minPartySize: Int?,
        val maxPartySize: Int?,
        val menuFile: MenuFile?,
        val address: String?,
        val distance: Float?,
        val lat: Double,
        val lon: Double,
        val atmospheres: List<RestaurantAtmosphere>?,
        val staticMap: StaticMap?,
        val services: List<RestaurantFacility>?,
        val spokenLanguages: List<SpokenLanguage>?,
        val paymentOptions: List<PaymentOption>?,
        val websiteUrl: String?,
        val operationHours: List<OperatingHours>?,
        val phoneNumber: String?,
        val belnoroGiftVoucher: Boolean? = false,
        val minAdvanceBookingMinutes: Int?,
        val maxAdvanceBookingDays: Int?,
        val maxAdvanceOrderDays: Int?,
        val city: City?,
        val country: Country?,
        val needQRCode: Boolean?,
        val allowDineIn: Boolean?,
        val allowTakeaway: Boolean?,
        val allowDelivery: Boolean?
)
