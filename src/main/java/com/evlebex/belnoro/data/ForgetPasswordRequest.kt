/*
 * Password-reset request body; Gson writes its private email and verification_token fields by
 * reflection.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class ForgetPasswordRequest(
    @SerializedName("email")
    private val email: String,
    @SerializedName("verification_token")
    private val verificationToken: String
)
