package com.evlebex.belnoro.data

import xa.c_2

/**
 * Both fields are private and non-null, and must be set at construction.
 */
data class ForgetPasswordRequest(
    @c_2("email")
    private val email: String,
    @c_2("verification_token")
    private val verificationToken: String
)
