/*
 * Maps the lowercase strings live, pending and expired to status constants.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

enum class DealStatus {
    @SerializedName("live") LIVE,
    @SerializedName("pending") PENDING,
    @SerializedName("expired") EXPIRED
}
