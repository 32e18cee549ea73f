package com.evlebex.belnoro.data.member

import xa.c_2

/**
 * Every field is nullable, unlike VerifySmsRequestData, so partial requests can be built.
 */
data class PhoneValidateRequestData(
    @c_2("country_code")
    val countryCode : String?,
    @c_2("phone_number")
    val phone : String?,
    @c_2("verification_token")
    val token : String?,
)
