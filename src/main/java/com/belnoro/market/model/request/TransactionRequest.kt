package com.belnoro.market.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only token and returnUrl are non-null with no default, so every caller must supply them.
 * Platform defaults to lowercase "android" while channel defaults to "Android"; the casings
 * differ. Prices are whole cents, so 12.50 is sent as 1250.
 */
data class TransactionRequest(
    /**
     * The relevant user's User ID
     */
    @SerializedName("userId")
    val userId: Int?,
    /**
     * The ID of the relevant deal
     */
    @SerializedName("dealId")
    val dealId: Long?,
    /**
     * The date on when a deal will be consumed
     */
    @SerializedName("redeemOn")
    val redeemOn: String?,
    /**
     * Number of quantity to be purchased by the user
     */
    @SerializedName("quantity")
    val quantity: Int?,
    /**
     * The total price in cents purchased by the user
     */
    @SerializedName("totalPriceCents")
    val totalPriceCents: Int?,
    /**
     * Platform the purchase is coming from
     */
    @SerializedName("platform")
    val platform: String? = "android",
    /**
     * Latitude, if available
     */
    @SerializedName("lat")
    val lat: Double? = null,
    /**
     * Longitude, if available
     */
    @SerializedName("lon")
    val lon: Double? = null,
    /**
     * Client channel the purchase is coming from
     */
    @SerializedName("channel")
    val channel: String? = "Android",
    /**
     * Country code of initiated transaction
     */
    @SerializedName("countryCode")
    val countryCode: String? = null,
    /**
     * Shopper locale
     */
    @SerializedName("shopperLocale")
    val shopperLocale: String? = null,
    /**
     * Payment token
     */
    @SerializedName("token")
    val token: String,
    /**
     * Return url
     */
    @SerializedName("returnUrl")
    val returnUrl: String
)
