/*
 * Maps a section endpoint type to the repository that loads it. Only the category-panels type
 * yields a repository; any other type returns null.
 */
package com.belnoro.homelayout.categorieslist.data

import com.belnoro.homelayout.HomeSectionType
import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.categories.CategoriesSectionItem
import javax.inject.Provider

class CategoriesSectionProvider(
    private val categoriesPanelRepository: Provider<CategoriesPanelRepositoryImpl>
) : SectionProvider {

    override fun getSection(
        endpointType: String
    ): SectionRepository<CategoriesSectionItem>? = when (endpointType) {
        // Provider.get() runs on every matching call, so the injector's binding decides whether
        // callers share one repository.
        HomeSectionType.CATEGORY_PANELS.value -> categoriesPanelRepository.get()
        else -> null
    }
}
