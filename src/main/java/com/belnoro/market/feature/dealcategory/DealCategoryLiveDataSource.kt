/*
 * Exposes a mutable LiveData through which a deal category is shared.
 */
package com.belnoro.market.feature.dealcategory

import androidx.lifecycle.MutableLiveData
import com.belnoro.market.model.api.DealCategoryDTO

interface DealCategoryLiveDataSource {
    val categoryLiveData: MutableLiveData<DealCategoryDTO>
}
