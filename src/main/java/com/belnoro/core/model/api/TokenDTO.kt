/*
 * Holds a token response, mapping snake_case JSON keys to camelCase properties; expiresIn stays a
 * String.
 */
package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

data class TokenDTO(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: String,
    @SerializedName("refresh_token")
    val refreshToken: String
)
