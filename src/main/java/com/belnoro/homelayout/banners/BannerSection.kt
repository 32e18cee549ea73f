package com.belnoro.homelayout.banners

import com.belnoro.homelayout.HomeSection

data class BannerSection(val sectionId: String,
                            val sectionType: String,
                            val typeId: Int,
                            val endpointUrl: String,
                            val endpointType: String,
                            val sectionInfo: HomeSection.SectionInfo) : HomeSection {


    override fun getSource(): String {
        return sectionType
    }

    override fun getId(): String {
        return sectionId
    }

    /**
     * typeId is used by SectionAdapter as the view type and config key.
     */
    override fun getModulePosition(): Int {
        return typeId
    }

    /**
     * Only the module position changes, and since it is part of equality, the adapter sees new
     * contents.
     */
    override fun withPosition(position: Int?): HomeSection {
        return this.copy(sectionInfo = sectionInfo.copy(modulePosition = position))
    }

    override fun toString(): String {
        return "BannersSection(id=$sectionId, type=$sectionType, typeId=$typeId, endpointUrl=$endpointUrl, endpointType=$endpointType, sectionInfo=$sectionInfo)"
    }
}
