/*
 * Loads the A-to-Z list and narrows it by a query, publishing data and errors through
 * ErrorRepository.
 */
package com.belnoro.feature.alphabet

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.model.api.RestaurantsAtoZ

interface AlphabetRepository : ErrorRepository<List<RestaurantsAtoZ>> {

    fun load()

    fun filter(query: String)
}
