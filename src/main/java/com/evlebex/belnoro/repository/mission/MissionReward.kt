/*
 * Holds a claimed reward's title and content, both nullable, as Gson maps them from JSON.
 */
package com.evlebex.belnoro.repository.mission

import com.google.gson.annotations.SerializedName

data class MissionReward(
    @SerializedName("content") val content: String?,
    @SerializedName("title") val title: String?
)
