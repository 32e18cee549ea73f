/*
 * Implements that factory with a single supported type, taking the repository from an injected
 * Provider on each matching call.
 */
package com.belnoro.homelayout.sections.dealcategories.factory

import com.belnoro.homelayout.HomeSectionType
import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import javax.inject.Provider

class SectionFactoryImpl(private val dealCategoriesRepository: Provider<SectionRepository<DealCategoriesSectionItem>>) :
    SectionFactory {
    override fun createSection(endpointType: String): SectionRepository<DealCategoriesSectionItem>? {
        // Any other string, including an empty one, gives null. Whether get() returns a new or a
        // shared repository depends on the Provider binding.
        return if (endpointType == HomeSectionType.CATEGORY_PANELS.value) dealCategoriesRepository.get() else null
    }
}
