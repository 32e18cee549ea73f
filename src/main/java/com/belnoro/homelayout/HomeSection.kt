package com.belnoro.homelayout

interface HomeSection {
    val source: String
    val id: String
    val modulePosition: Int

    data class SectionInfo(
        val source: String? = null,
        val modulePosition: Int? = null
    )

    /**
     * HomeViewModel calls this with 1-based list indexes.
     */
    fun withPosition(modulePosition: Int?): HomeSection
}
