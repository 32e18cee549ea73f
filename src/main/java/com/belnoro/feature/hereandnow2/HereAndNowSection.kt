/*
 * Immutable model of one home-layout section with a title, images and a deeplink; a position
 * change yields a new copy.
 */
package com.belnoro.feature.hereandnow2

import com.belnoro.homelayout.HomeSection

data class HereAndNowSection(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val title: String,
    val iconUrl: String,
    val buttonImageUrl: String,
    val deeplink: String,
    override val sectionInfo: HomeSection.SectionInfo
) : HomeSection {
    /**
     * Only modulePosition changes, and a null position is stored as it is.
     */
    override fun withPosition(position: Int?): HomeSection =
        copy(sectionInfo = sectionInfo.copy(modulePosition = position))
}
