/*
 * Holds one deal category parsed from JSON by Gson. Its field initializers act as defaults when a
 * key is absent.
 */
package com.belnoro.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealCategoryDTO {
    @SerializedName("cityId")
    @Expose
    var cityId: Int = 0
    var dealCount: Int = 0
    @SerializedName("id")
    @Expose
    var id: Long = 0
    @SerializedName("languageCode")
    @Expose
    var languageCode: String? = null
    @SerializedName("description")
    @Expose
    var description: String = ""
    @SerializedName("desktopImageUrl")
    @Expose
    var desktopImageUrl: String = ""
    @SerializedName("isActive")
    @Expose
    var isActive = true
    @SerializedName("mobileImageUrl")
    @Expose
    var mobileImageUrl: String = ""
    @SerializedName("name")
    @Expose
    var name: String = ""
    @SerializedName("brandImageUrl")
    @Expose
    var brandImageUrl: String = ""
}
