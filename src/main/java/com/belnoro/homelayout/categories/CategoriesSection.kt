/*
 * Holds one categories section of the home layout, with its content endpoint and optional view-all
 * deeplink.
 */
package com.belnoro.homelayout.categories

import com.belnoro.homelayout.HomeSection

data class CategoriesSection(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val endpointUrl: String,
    val endpointType: String,
    val name: String,
    val icon: String,
    val viewAllDeeplink: String?,
    val modulePosition: Int?,
    override val sectionInfo: HomeSection.SectionInfo
) : HomeSection {

    /**
     * Puts the position into sectionInfo.modulePosition, which the tracker reads, and leaves the
     * top-level modulePosition field as it was.
     */
    override fun withPosition(position: Int?): HomeSection =
        copy(sectionInfo = sectionInfo.copy(modulePosition = position))
}
