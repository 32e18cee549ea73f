/*
 * Error-aware source of restaurant lists, with refresh and query-based search.
 */
package com.belnoro.feature.homeold.viewallaz

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.model.api.RestaurantsAtoZ

interface ViewAllAzRepository : ErrorRepository<List<RestaurantsAtoZ>>{
    fun refresh()
    fun search(query: String)
}
