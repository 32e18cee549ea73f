/*
 * Immutable description of one banner section in the home layout, holding the endpoint its banners
 * are fetched from.
 */
package com.belnoro.homelayout.banners

import com.belnoro.homelayout.HomeSection

data class BannerSection(override val id: String,
                            override val type: String,
                            override val typeId: Int,
                            val endpointUrl: String,
                            val endpointType: String,
                            override val sectionInfo: HomeSection.SectionInfo) : HomeSection {



    override fun withPosition(position: Int?): HomeSection {
        // Returns a copy in which only sectionInfo.modulePosition changes. The id and class stay
        // the same, so the adapter's diff callback treats the copy as the same item.
        return this.copy(sectionInfo = sectionInfo.copy(modulePosition = position))
    }

    override fun toString(): String {
        return "BannersSection(id=$id, type=$type, typeId=$typeId, endpointUrl=$endpointUrl, endpointType=$endpointType, sectionInfo=$sectionInfo)"
    }
}
