/*
 * Shared id-and-name pair used by most of Branch's tag lists.
 */
package com.evlebex.belnoro.data

import com.google.gson.annotations.SerializedName

data class CommonTag(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("name")
    var name: String?
)
