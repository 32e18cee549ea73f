package com.belnoro.homelayout

interface HomeSection {
    /**
     * The section's type, as HomeViewModel matches sections by id and source.
     */
    val source: String
        get() = type
    val id: String
    val type: String
    /**
     * The hash of [type]: SectionAdapter's view type and the key of the section definitions.
     */
    val typeId: Int
    val sectionInfo: SectionInfo

    data class SectionInfo(
        val source: String? = null,
        val modulePosition: Int? = null
    )

    /**
     * HomeViewModel calls this with 1-based list indexes.
     */
    fun withPosition(modulePosition: Int?): HomeSection
}
