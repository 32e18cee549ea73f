/*
 * Carries the current and new password, serialized by Gson under snake_case keys.
 */
package com.evlebex.belnoro.data.member

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("old_pwd")
    val oldPassword: String,
    @SerializedName("new_pwd")
    val newPassword : String,
)
