/*
 * Exposes the repository's category LiveData and starts one load at construction, so a rotation
 * reuses the fetched list.
 */
package com.belnoro.market.feature.dealcategory.viewall

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.homelayout.sections.dealcategories.DealCategoriesSectionItem

class DealCategoryViewAllViewModel(private val repository: DealCategoryViewAllRepository) : ViewModel() {

    val categories: LiveData<List<DealCategoriesSectionItem>> = repository.categories

    init {
        repository.loadCategories()
    }

}
