/*
 * Carries one recently viewed section's endpoint, title and icon; withPosition returns a copy that
 * differs only in the module position.
 */
package com.belnoro.homelayout.di.deeplink

import com.belnoro.homelayout.HomeSection

data class RecentlyViewedSection(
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
     * A null position is passed through unchanged.
     */
    override fun withPosition(position: Int?): HomeSection {
        return this.copy(sectionInfo = sectionInfo.copy(modulePosition = position))
    }
}
