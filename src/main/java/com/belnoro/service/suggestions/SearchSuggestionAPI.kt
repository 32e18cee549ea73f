package com.belnoro.service.suggestions

import com.belnoro.model.search.SearchSuggestion
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suggestions (areas, neighbourhoods, cuisines, atmospheres, restaurants) for what the user typed
 * in a city. Null arguments are left out of the query.
 */
interface SearchSuggestionAPI {

    @GET("/api/v3/cities/{cityId}/auto_suggestions")
    fun getSuggestions(
        @Path("cityId") cityId: Long,
        @Query("query") query: String,
        @Query("service") service: String
    ): Call<SearchSuggestion>

    @GET("/api/v3/cities/{cityId}/auto_suggestions")
    fun getSearchAutoSuggestions(
        @Path("cityId") cityId: Long,
        @Query("query") query: String,
        @Query("service") service: String,
        @Query("pax") pax: Int?,
        @Query("date") date: String?
    ): Call<SearchSuggestion>
}
