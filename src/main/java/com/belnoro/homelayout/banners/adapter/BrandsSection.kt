/*
 * Home-layout section describing a brands carousel: its item endpoint, name, icon and optional
 * view-all deep link.
 */
package com.belnoro.homelayout.banners.adapter

import com.belnoro.homelayout.HomeSection

data class BrandsSection(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val endpointUrl: String,
    val endpointType: String,
    val name: String,
    val icon: String,
    val viewAllDeeplink: String?,
    override val sectionInfo: HomeSection.SectionInfo
) : HomeSection {

    /**
     * Only modulePosition inside sectionInfo changes, and a null position clears it.
     */
    override fun withPosition(position: Int?): HomeSection = copy(
        sectionInfo = sectionInfo.copy(modulePosition = position)
    )
}
