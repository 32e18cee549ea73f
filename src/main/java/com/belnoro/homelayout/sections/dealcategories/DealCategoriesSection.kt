/*
 * Section view object for deal categories; withPosition returns a copy with only its module
 * position changed.
 */
package com.belnoro.homelayout.sections.dealcategories

import com.belnoro.homelayout.HomeSection

data class DealCategoriesSection(
    override val id: String,
    override val type: String,
    override val typeId: Int,
    val endpointUrl: String,
    val endpointType: String,
    val name: String,
    val icon: String,
    override val sectionInfo: HomeSection.SectionInfo,
) : HomeSection {
    /**
     * The nested copy keeps every other sectionInfo field, and passing null clears the position.
     */
    override fun withPosition(position: Int?): HomeSection {
        return this.copy(
            sectionInfo = this.sectionInfo.copy(modulePosition = position)
        )
    }
}
