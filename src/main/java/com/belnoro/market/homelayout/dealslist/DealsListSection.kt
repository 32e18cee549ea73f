/*
 * Home-layout section for one deals list, holding the endpoint to fetch, its title and icon, and
 * layout info.
 */
package com.belnoro.market.homelayout.dealslist

import com.belnoro.homelayout.HomeSection

data class DealsListSection(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val endpointUrl: String,
    val endpointType: String,
    val name: String,
    val icon: String,
    override val sectionInfo: HomeSection.SectionInfo
) : HomeSection {
    /**
     * Returns a copy with only the module position replaced; a null position is stored as given.
     */
    override fun withPosition(position: Int?): HomeSection =
        copy(sectionInfo = sectionInfo.copy(modulePosition = position))
}
