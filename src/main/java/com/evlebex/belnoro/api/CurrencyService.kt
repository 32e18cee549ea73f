/*
 * Declares one Retrofit suspend call that lists the available currencies, wrapped as ListData
 * inside BaseResponse.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.util.maplist.Currency
import retrofit2.http.GET

interface CurrencyService {

    @GET("v2/belnoro/currency")
    suspend fun getCurrencies(): BaseResponse<ListData<Currency>>

}
