/*
 * Immutable model of one restaurants section on the home layout, carrying the endpoint the section
 * loads from and its display data.
 */
package com.belnoro.homelayout.restaurants

import com.belnoro.homelayout.HomeSection

data class RestaurantsSection(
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

    override fun withPosition(modulePosition: Int?): HomeSection {
        // Only the module position changes; every other field, including the rest of the section
        // info, is copied unchanged.
        return copy(sectionInfo = sectionInfo.copy(modulePosition = modulePosition))
    }
}
