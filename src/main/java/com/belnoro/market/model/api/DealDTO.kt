/*
 * Holds one deal as decoded by Gson from JSON, with each property bound to its JSON key by
 * @SerializedName so that Kotlin names can differ from the wire names.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * Several keys map to different property names (nearestOutletInMeter to distanceInMeters,
 * redemptionInstruction to redemptionInstructions, isQr to isQR), so renaming a property is safe
 * only while its annotation keeps the key. Prices arrive as whole cents in Int fields. Because the
 * last six parameters have no defaults, no no-argument constructor exists, so Gson fills fields
 * reflectively and an absent key leaves its field null, or false for isQR, rather than the
 * declared default.
 */
data class DealDTO(
    @SerializedName("validOnText")
    val validOnText: String? = null,
    @SerializedName("dealMerchantId")
    val dealMerchantId: Long? = null,
    @SerializedName("originalPriceCents")
    val originalPriceCents: Int? = null,
    @SerializedName("currencySymbol")
    val currencySymbol: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("discount")
    val discount: Float? = null,
    @SerializedName("outlets")
    val outlets: List<OutletDTO>? = null,
    @SerializedName("cityId")
    val cityId: Int? = null,
    @SerializedName("panelCoverImageUrl")
    val panelCoverImageURL: String? = null,
    @SerializedName("listCoverImageUrl")
    val listCoverImageURL: String? = null,
    @SerializedName("dealMerchantLogoImageUrl")
    val dealMerchantLogoImageURL: String? = null,
    @SerializedName("finePrint")
    val finePrint: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("discountedPriceCents")
    val discountedPriceCents: Int? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("dealMerchantName")
    val dealMerchantName: String? = null,
    @SerializedName("whatYouGet")
    val whatYouGet: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("status")
    val status: DealStatus? = null,
    @SerializedName("redemptionInstruction")
    val redemptionInstructions: String? = null,
    @SerializedName("redeemRules")
    val redeemRules: RedeemRules? = null,
    @SerializedName("remainAmount")
    val remainAmount: Int? = null,
    @SerializedName("validOnDate")
    val validOnDate: String? = null,
    @SerializedName("totalRemainAmount")
    val totalRemainAmount: Int? = null,
    @SerializedName("isQr")
    val isQR: Boolean,
    @SerializedName("outletCount")
    val outletCount: Int?,
    @SerializedName("deeplinkUrl")
    val deeplinkUrl: String?,
    @SerializedName("redemptionDescription")
    val redemptionDescription: String?,
    @SerializedName("nearestOutletInMeter")
    val distanceInMeters: Int?,
    @SerializedName("dealType")
    val dealType: String?
)
