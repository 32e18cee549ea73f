/*
 * Routing contract for deal category navigation, on top of plain deeplink handling.
 */
package com.belnoro.homelayout.sections.dealcategories

import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.sections.base.DeeplinkHandler

interface DealCategoriesRouter : DeeplinkHandler {
    fun openDealCategories(sectionInfo: HomeSection.SectionInfo?)
    /**
     * sectionInfo defaults to null for callers that have none.
     */
    fun openDealCategoryDetail(category: DealCategoriesSectionItem, sectionInfo: HomeSection.SectionInfo? = null)
}
