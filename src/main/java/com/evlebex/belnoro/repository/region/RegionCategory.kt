package com.evlebex.belnoro.repository.region

import xa.c_2

/**
 * id must be present, unlike every other field.
 */
data class RegionCategory(
    @c_2("id") var id: Int,
    @c_2("name") var name: String?,
    @c_2("cover_image") var coverImage: String?,
    @c_2("icon_image") var iconImage: String?,
    @c_2("onboard") var onboard: Int?,
)
