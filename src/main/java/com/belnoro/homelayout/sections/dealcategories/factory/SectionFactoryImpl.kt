package com.belnoro.homelayout.sections.dealcategories.factory

import com.belnoro.homelayout.HomeSectionType
import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem
import g.a.a_2

class SectionFactoryImpl(private val dealCategoriesRepository: a_2<SectionRepository<DealCategoriesSectionItem>>) :
    SectionFactory {
    override fun createSection(endpointType: String): SectionRepository<DealCategoriesSectionItem>? {
        // Only the category-panels type yields a repository, requested from the provider on every
        // call; any other type gives null.
        return if (endpointType == HomeSectionType.CATEGORY_PANELS.value) dealCategoriesRepository.get() else null
    }
}
