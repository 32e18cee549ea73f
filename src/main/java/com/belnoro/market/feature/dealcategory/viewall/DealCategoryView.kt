/*
 * Display contract the binder uses to push a loaded category list onto the screen.
 */
package com.belnoro.market.feature.dealcategory.viewall

import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem

internal interface DealCategoryView {
    fun showCategories(categories: List<DealCategoriesSectionItem>)
}
