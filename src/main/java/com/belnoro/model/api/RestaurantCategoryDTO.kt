/*
 * Holds a restaurant category as mutable fields that Gson maps by their @SerializedName keys.
 * Because the class has a no-arg constructor, a key missing from the JSON leaves that field at its
 * initializer value.
 */
package com.belnoro.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RestaurantCategoryDTO {
    @field:Expose
    @field:SerializedName("cityId")
    var cityId = 0
    var dealCount = 0

    @field:Expose
    @field:SerializedName("id")
    var id = 0

    @field:Expose
    @field:SerializedName("languageCode")
    var languageCode: String? = null
    var restaurantCount = 0

    @field:Expose
    @field:SerializedName("description")
    var description = ""

    @field:Expose
    @field:SerializedName("desktopImageUrl")
    var desktopImageUrl = ""

    /**
     * If the JSON has no isActive key, the category stays active.
     */
    @field:Expose
    @field:SerializedName("isActive")
    var isActive = true

    @field:Expose
    @field:SerializedName("mobileImageUrl")
    var mobileImageUrl = ""

    @field:Expose
    @field:SerializedName("name")
    var name = ""

    @field:Expose
    @field:SerializedName("brandImageUrl")
    var brandImageUrl = ""

    @field:Expose
    @field:SerializedName("product")
    var product = ""

    @field:Expose
    @field:SerializedName("categoryUrl")
    var categoryUrl = ""
    var type = ""
}
