/*
 * Gson model of a banner with a title, a cover image, a description and link fields, all nullable;
 * linkUrl is private, so code outside this class cannot read it.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("link_target")
    val linkTarget: String? = null,
    @SerializedName("link_type")
    val linkType: LinkType? = null,
    @SerializedName("link_url")
    private val linkUrl: String? = null,
)
