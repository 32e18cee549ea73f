package com.evlebex.belnoro.data.member

import xa.c_2

/**
 * All three values are non-null, so each must be known before construction.
 */
data class VerifySmsRequestData(
    @c_2("country_code")
    val countryCode: String,
    @c_2("phone_number")
    val phone: String,
    @c_2("verification_code")
    val smsCode:String
)
