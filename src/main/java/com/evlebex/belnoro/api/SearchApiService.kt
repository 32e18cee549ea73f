/*
 * Declares search calls: keyword suggestions for a region and optional category, and a limited
 * list of search keywords as plain strings.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.repository.search.SearchSuggestion
import ke.j_2
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApiService {
    /**
     * Not a suspend function; it returns j_2, which Retrofit can only build through a call adapter
     * registered for that type.
     */
    @GET("v2/belnoro/search/suggestions")
    fun getSearchSuggestions(
        @Query("keyword") keyword: String,
        @Query("region_id") regionId: Int,
        @Query("category_id") categoryId: Int?
    ): j_2<BaseResponse<SearchSuggestion>>

    @GET("v2/belnoro/search/keywords")
    suspend fun getSearchKeywords(
        @Query("region_id") regionId: Int?,
        @Query("category_id") categoryId: Int?,
        @Query("limit") limit: Int
    ): BaseResponse<ListData<String>>

}
