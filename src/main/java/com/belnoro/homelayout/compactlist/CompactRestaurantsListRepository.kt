/*
 * Fetch starts a load whose items, failures and total count are posted later to the three live
 * data fields instead of being returned.
 */
package com.belnoro.homelayout.compactlist

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.homelayout.HomeSection

interface CompactRestaurantsListRepository {
    val items: MutableLiveData<List<CompactRestaurantsListSectionItem>>
    val error: MutableLiveData<ErrorResponse>
    val totalCount: MutableLiveData<Int>

    fun fetch(endpointUrl: String, info: HomeSection.SectionInfo)
}
