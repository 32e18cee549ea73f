package com.belnoro.market.feature.dealcategory

import androidx.lifecycle.k0
import com.belnoro.market.model.api.DealCategoryDTO

/**
 * Supplies the category DTO to observers through categoryLiveData.
 */
interface DealCategoryLiveDataSource {
    val categoryLiveData: k0<DealCategoryDTO>
}
