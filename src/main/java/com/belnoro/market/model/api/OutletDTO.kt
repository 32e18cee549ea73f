/*
 * Holds one outlet as Gson reads it from JSON: its address, coordinates, region ids, merchant id
 * and opening hours.
 */
package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null; the JSON key "operationHour" fills the property operationHours.
 */
data class OutletDTO(
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("stateId")
    val stateId: Int? = null,
    @SerializedName("dealMerchantId")
    val dealMerchantId: Int? = null,
    @SerializedName("lon")
    val lon: Double? = null,
    @SerializedName("cityId")
    val cityId: Int? = null,
    @SerializedName("zipcode")
    val zipcode: String? = null,
    @SerializedName("neighborhoodId")
    val neighborhoodId: Int? = null,
    @SerializedName("areaId")
    val areaId: Int? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("operationHour")
    val operationHours: OperationHoursItem? = null,
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("lat")
    val lat: Double? = null
)
