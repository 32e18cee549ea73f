/*
 * Carries the result of a payment check as Gson reads it from JSON, including references, a result
 * code and any refusal reason.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so code that builds one directly must pass all seven values, each of
 * which may be null.
 */
data class PaymentVerificationDTO(
    @SerializedName("merchantReference")
    val merchantReference: String?,
    @SerializedName("paymentMethod")
    val paymentMethod: String?,
    @SerializedName("pspReference")
    val pspReference: String?,
    @SerializedName("refusalReason")
    val refusalReason: String?,
    @SerializedName("refusalReasonCode")
    val refusalReasonCode: String?,
    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("shopperLocale")
    val shopperLocale: String?
)
