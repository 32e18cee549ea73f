package com.belnoro.market.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller sets only the fields it changes. Platform has no
 * default here. Only redeemOn and platform are var, so they can change after construction.
 */
data class UpdateTransactionRequest(
    /**
     * The purchased quantity
     */
    @SerializedName("quantity")
    val quantity: Int? = null,
    /**
     * The redeemOn date
     */
    @SerializedName("redeemOn")
    var redeemOn: String? = null,
    /**
     * The ID of the relevant deal
     */
    @SerializedName("dealId")
    val dealId: Long? = null,
    /**
     * Longitude, if available
     */
    @SerializedName("lon")
    val lon: Double? = null,
    /**
     * The total price in cents purchased by the user
     */
    @SerializedName("totalPriceCents")
    val totalPriceCents: Int? = null,
    /**
     * The relevant user's User ID
     */
    @SerializedName("userId")
    val userId: Int? = null,
    /**
     * Platform the purchase is coming from
     */
    @SerializedName("platform")
    var platform: String? = null,
    /**
     * Latitude, if available
     */
    @SerializedName("lat")
    val lat: Double? = null
)
