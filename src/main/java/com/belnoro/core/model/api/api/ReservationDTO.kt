package com.belnoro.core.model.api.api

import com.belnoro.core.model.api.Country
import com.belnoro.core.model.api.ReservationStatus
import com.belnoro.core.model.api.UserDTO
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson maps JSON keys to these fields by name, except "lon" to longitude and "lat" to latitude. With
 * no no-arg constructor, Gson skips the Kotlin defaults, so a missing key leaves null even in
 * non-null fields.
 */
data class ReservationDTO(
        val confirmationCode: String,
        val restaurant: RestaurantDetail? = null,
        val promotionCode: String? = null,
        val promotionType: String? = null,
        val discount: Int,
        val restaurantId: Long,
        val createdAt: Date,
        val guestCount: Int,
        val id: Long,
        val bookedFor: Date,
        val now: Boolean?,
        val status: ReservationStatus,
        @SerializedName("lon")
        val longitude: Double? = null,
        @SerializedName("lat")
        val latitude: Double? = null,
        val user: UserDTO? = null,
        val userId: Int,
        val userEmail: String? = "",
        val userName: String? = "",
        val userPhone: String? = "",
        val token: String?,
        val country: Country?,
        val isGuestUser : Boolean? = false,
        val giftVoucherDetails: GiftVoucherDetailsDTO? = null,
        val needsQRCode : Boolean,
        val redeemCode : String?,
        val redeemCodeRefresh : Long?,
        val shareURL : String
)
