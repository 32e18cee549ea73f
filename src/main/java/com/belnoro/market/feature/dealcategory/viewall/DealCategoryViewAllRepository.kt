/*
 * Source of the category list: loadCategories starts a fetch whose result arrives later through
 * categories.
 */
package com.belnoro.market.feature.dealcategory.viewall

import androidx.lifecycle.LiveData
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem

interface DealCategoryViewAllRepository {
    val categories: LiveData<List<DealCategoriesSectionItem>>
    fun loadCategories()
}
