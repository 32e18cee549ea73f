/*
 * Carries a country code, phone number and verification token as JSON.
 */
package com.evlebex.belnoro.data.member

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default leaves null fields out.
 */
data class PhoneValidateRequestData(
    @SerializedName("country_code")
    val countryCode : String?,
    @SerializedName("phone_number")
    val phone : String?,
    @SerializedName("verification_token")
    val token : String?,
)
