/*
 * Request body for login, where the Gson names set the JSON keys. The OS, app and device fields
 * are required strings, while the push token, username, password, Facebook fields and verification
 * token are nullable. The keys mix naming styles, such as push_token beside fbToken.
 */
package com.evlebex.belnoro.repository.member

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("osVersion")
    val osVersion: String,
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("deviceId")
    val deviceId: String,
    @SerializedName("push_token")
    val pushToken: String?,
    @SerializedName("os")
    val os: String,
    @SerializedName("username")
    val userName: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("fbToken")
    val facebookToken: String?,
    @SerializedName("fbId")
    val facebookId: String?,
    @SerializedName("verification_token")
    val verificationToken: String?
)
