package com.evlebex.belnoro.repository.region

import xa.c_2

/**
 * All fields default to null. linkUrl is private, so callers see only linkTarget and linkType.
 */
data class Banner(
    @c_2("id")
    val id: Int? = null,
    @c_2("title")
    val title: String? = null,
    @c_2("cover_image")
    val coverImage: String? = null,
    @c_2("description")
    val description: String? = null,
    @c_2("link_target")
    val linkTarget: String? = null,
    @c_2("link_type")
    val linkType: LinkType? = null,
    @c_2("link_url")
    private val linkUrl: String? = null,
)
