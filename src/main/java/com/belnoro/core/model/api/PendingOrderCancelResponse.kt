package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

/**
 * The body of the PUT that cancels a take-away order: the order's new status.
 */
data class PendingOrderCancelResponse(
    @SerializedName("status")
    val status: String = "cancelled"
)
