/*
 * Carries one category's detail data as Gson parses it: its type, name, icon, intro text, child
 * Category entries, banners, tags and cuisine tags.
 */
package com.evlebex.belnoro.data.maplist

import com.google.gson.annotations.SerializedName
import com.evlebex.belnoro.data.CommonTag
import com.evlebex.belnoro.repository.region.Banner

/**
 * All properties are vars, so values can be replaced after parsing; the JSON key intro_app feeds
 * themeDescriptionText.
 */
data class CategoryInfo(
    @SerializedName("id") var categoryId: Int,
    @SerializedName("type") var categoryType: CategoryType,
    @SerializedName("icon_image") var iconImage: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("intro_app") var themeDescriptionText: String?,
    @SerializedName("sub_categories") var subCategories: List<Category>?,

    @SerializedName("banners") var banner: List<Banner>?,
    @SerializedName("tags") var tags: List<Tag>?,
    @SerializedName("cuisine_tags") var cuisines: List<CommonTag>?
) {
    data class Tag(
        @SerializedName("id") var tagId: Int?,
        @SerializedName("name") var name: String?
    )
}
