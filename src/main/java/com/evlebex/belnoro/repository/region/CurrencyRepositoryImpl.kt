/*
 * Fetches currencies through CurrencyService inside apiFlow and caches them in CurrencyManager as
 * a side effect of map. It then emits the same Result unchanged, and flowOn moves both the fetch
 * and the caching onto Dispatchers.IO.
 */
package com.evlebex.belnoro.repository.region

import com.evlebex.belnoro.api.CurrencyService
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.repository.CurrencyManager
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.util.maplist.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CurrencyRepositoryImpl(
    private val currencyService: CurrencyService,
    private val currencyManager: CurrencyManager
) : CurrencyRepository {
    private val dispatcher = Dispatchers.IO

    override fun getCurrencyList(): Flow<Result<ListData<Currency>>> {
        return apiFlow {
            currencyService.getCurrencies()
        }.map { response ->
            // Cache the fetched currencies by id before passing the result on
            val data = response.getOrNull()
            // When the Result is a failure or the list is absent, setCurrencies receives null, and
            // when ids repeat, associateBy keeps the last currency for each id.
            currencyManager.setCurrencies(data?.list?.associateBy { it.id })
            response
        }.flowOn(dispatcher)
    }

}
