/*
 * Holds one compact restaurant list section: its fetch endpoint, header name and icon, and
 * optional view-all deeplink.
 */
package com.belnoro.homelayout.compactlist

import com.belnoro.homelayout.HomeSection

data class CompactRestaurantsListSection2(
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
     * Stores the position inside sectionInfo and leaves every other field unchanged.
     */
    override fun withPosition(position: Int?): HomeSection =
        copy(sectionInfo = sectionInfo.copy(modulePosition = position))
}
