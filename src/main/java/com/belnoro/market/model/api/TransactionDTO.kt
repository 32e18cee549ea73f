/*
 * Holds one transaction record as Gson decodes it from JSON, with each property bound to its JSON
 * key through @SerializedName. Nearly every field is nullable, so a missing key leaves that field
 * null, and the nested deal is decoded as a DealDTO.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * Only deal, changeDateCount and changeDateTotal are declared non-null. Gson fills fields
 * reflectively rather than through this constructor, so an absent key can still leave deal null or
 * the counts at 0. The price is kept in whole cents, and timestamps stay unparsed strings.
 */
data class TransactionDTO(
    @SerializedName("cityId") val cityId: Int?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("deal") val deal: DealDTO,
    @SerializedName("dealId") val dealId: Long?,
    @SerializedName("id") val id: Long?,
    @SerializedName("paymentStatus") val paymentStatus: String?,
    @SerializedName("paymentType") val paymentType: String?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("redeemCodes") val redeemCodes: List<String>?,
    @SerializedName("redeemOn") val redeemOn: String?,
    @SerializedName("redeemedAt") val redeemedAt: String?,
    @SerializedName("redeemEnd") val redeemEnd: String?,
    @SerializedName("redeemable") val redeemable: Boolean?,
    @SerializedName("status") val status: String?,
    @SerializedName("totalPriceCents") val totalPriceCents: Int?,
    @SerializedName("userId") val userId: Long?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lon") val lon: Double?,
    @SerializedName("changeDateCount") val changeDateCount: Int,
    @SerializedName("changeDateTotal") val changeDateTotal: Int,
    @SerializedName("receiptImageURL") val receiptImageURL: String?,
    @SerializedName("redemptionDescription") val redemptionDescription: String?
)
