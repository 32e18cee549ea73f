/*
 * Contract for loading the currency list as a flow of Result-wrapped ListData.
 */
package com.evlebex.belnoro.repository.region

import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.util.maplist.Currency
import kotlinx.coroutines.flow.Flow

interface CurrencyRepository {
    fun getCurrencyList(): Flow<Result<ListData<Currency>>>
}
