/*
 * Request body carrying the API and private keys plus optional user profile fields; Gson reads and
 * writes email, userName, profileImageURL and userIdInstore under the JSON names given in their
 * annotations.
 */
package com.belnoro.core.model.appvirality

import com.google.gson.annotations.SerializedName

data class UpdateUserRequest(
    val apiKey: String,
    val privateKey: String,
    val userKey: String?,
    @SerializedName("emailId")
    val email: String?,
    @SerializedName("appUserName")
    val userName: String?,
    @SerializedName("ProfileImage")
    val profileImageURL: String?,
    val city: String?,
    val cityId: String?,
    val country: String?,
    @SerializedName("UserIdInstore")
    val userIdInstore: String?
)
