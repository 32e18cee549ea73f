/*
 * Gson mapping of the is_blocked flag, which stays null when the key is absent.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class BlockStatus(
    @SerializedName("is_blocked")
    var blocked: Boolean?
)
