/*
 * Declares a factory that returns a deal-categories section repository for an endpoint type, or
 * null when the type has none.
 */
package com.belnoro.homelayout.sections.dealcategories.factory

import com.belnoro.homelayout.sections.base.SectionRepository
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem

interface SectionFactory {
    fun createSection(endpointType: String): SectionRepository<DealCategoriesSectionItem>?
}
