/*
 * Looks up the section repository for an endpoint type, where null means the type is unsupported.
 */
package com.belnoro.homelayout.categorieslist.data

import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.categories.CategoriesSectionItem

interface SectionProvider {
    fun getSection(endpointType: String): SectionRepository<CategoriesSectionItem>?
}
