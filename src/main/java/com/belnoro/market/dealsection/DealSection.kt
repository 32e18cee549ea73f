/*
 * Home-layout section that carries one deal card, which may be null.
 */
package com.belnoro.market.dealsection

import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.HomeSection.SectionInfo
import com.belnoro.market.feature.dealslist.DealsCardItem

data class DealSection(
        override val id: String,
        override val type: String,
        override val typeId: Int,
        val deal: DealsCardItem?,
        override val sectionInfo: SectionInfo
) : HomeSection {

    /**
     * Returns a copy in which only modulePosition in sectionInfo changes, leaving this instance
     * unchanged.
     */
    override fun withPosition(position: Int?): HomeSection {
        return copy(sectionInfo = sectionInfo.copy(modulePosition = position))
    }
}
