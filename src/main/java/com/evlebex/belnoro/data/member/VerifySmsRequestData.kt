/*
 * Carries a country code, phone number and SMS code as non-null strings under snake_case JSON
 * keys.
 */
package com.evlebex.belnoro.data.member

import com.google.gson.annotations.SerializedName

data class VerifySmsRequestData(
    @SerializedName("country_code")
    val countryCode: String,
    @SerializedName("phone_number")
    val phone: String,
    @SerializedName("verification_code")
    val smsCode:String
)
