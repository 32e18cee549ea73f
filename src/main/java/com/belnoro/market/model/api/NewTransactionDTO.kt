/*
 * Describes a purchase of a deal as Gson reads or writes it: buyer, quantity, total price in
 * cents, coordinates, status and payment session. It also nests the deal and the city as objects.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

data class NewTransactionDTO(
    @SerializedName("id") val id: Long?,
    @SerializedName("userId") val userId: Long?,

    @SerializedName("dealId") val dealId: Long?,
    @SerializedName("redeemOn") val redeemOn: String?,

    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("totalPriceCents") val totalPriceCents: Int?,

    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,

    @SerializedName("deal") val deal: DealDTO?,
    @SerializedName("status") val status: String?,
    @SerializedName("paymentSession") val paymentSession: String?,

    @SerializedName("createdAt") val createdAt: String?,

    @SerializedName("city") val city: City?
) {
    /**
     * Only the English city name is mapped, and Gson skips any other city keys.
     */
    data class City(
        val englishName: String?
    )
}
