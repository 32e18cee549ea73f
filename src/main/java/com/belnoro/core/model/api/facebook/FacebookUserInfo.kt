/*
 * Top-level user record that nests FacebookFriends and FacebookLikes; every field is nullable, so
 * partial data still fits.
 */
package com.belnoro.core.model.api.facebook

import com.google.gson.annotations.SerializedName

data class FacebookUserInfo(
    val id: String? = null,
    val birthday: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    val friends: FacebookFriends? = null,
    val email: String? = null,
    val gender: String? = null,
    val likes: FacebookLikes?
)
