/*
 * Holds one category as Gson parses it from the JSON keys named in each annotation; @Parcelize
 * generates the Parcelable code, so instances can be put in Bundles and Intents.
 */
package com.evlebex.belnoro.data.maplist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlebex.belnoro.data.enums.ApiLegacyBoolean

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("cover_image") private val coverImage: String?,
    @SerializedName("icon_image") val iconImage: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("onboard") private val onBoard: ApiLegacyBoolean?,
    @SerializedName("other_category_tags") private val otherCategoryTags: List<CategoryTag>?
) : Parcelable
