/*
 * Holds one home banner as Gson maps it from JSON, keyed by the names in each SerializedName.
 * Every field is nullable and starts as null, so a key missing from the payload leaves its field
 * null.
 */
package com.belnoro.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HomeBannerDTO {

    @Expose
    @SerializedName(value = "cityId")
    var cityId: Int? = null

    @Expose
    @SerializedName(value = "desktopImageUrl")
    var desktopImageUrl: String? = null

    @Expose
    @SerializedName(value = "desktopLink")
    var desktopLink: String? = null

    /**
     * Kept as the raw JSON string; nothing here parses it into a time.
     */
    @Expose
    @SerializedName(value = "endAt")
    var endAt: String? = null

    @Expose
    @SerializedName(value = "id")
    var id: Int? = null

    @Expose
    @SerializedName(value = "isActive")
    var isActive: Boolean? = null

    @Expose
    @SerializedName(value = "languageCode")
    var languageCode: String? = null

    @Expose
    @SerializedName(value = "mobileImageUrl")
    var mobileImageUrl: String? = null

    @Expose
    @SerializedName(value = "mobileLink")
    var mobileLink: String? = null

    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    @Expose
    @SerializedName(value = "product")
    var product: String? = null

    @Expose
    @SerializedName(value = "startAt")
    var startAt: String? = null
}
