/*
 * Parcelable tag that Gson fills from either name or category_name, and from either id or
 * category_id.
 */
package com.evlebex.belnoro.data.maplist

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson reads checked from the JSON key checked.
 */
@Parcelize
data class CategoryTag(
    @SerializedName(alternate = ["category_name"], value = "name") private val name: String,
    @SerializedName(alternate = ["category_id"], value = "id") private val tagId: Int,
    val checked: Boolean
) : Parcelable
