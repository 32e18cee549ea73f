/*
 * Maps the restaurant state strings live, lost and suspended to enum constants when parsed.
 */
package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

enum class RestaurantStatus {
    @SerializedName("live")
    LIVE,

    @SerializedName("lost")
    LOST,

    @SerializedName("suspended")
    SUSPENDED
}
