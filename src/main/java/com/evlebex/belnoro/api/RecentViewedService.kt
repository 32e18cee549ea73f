/*
 * Declares one call fetching recently viewed restaurants for branch ids passed as a single query
 * string; a null string omits the parameter.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseListData
import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.repository.history.RecentViewedRestaurant
import retrofit2.http.GET
import retrofit2.http.Query

interface RecentViewedService {

    @GET("v2/belnoro/history-restaurants")
    suspend fun getRecentlyViewed(
        @Query("branch_ids") ids: String?
    ): BaseResponse<BaseListData<RecentViewedRestaurant>>

}
