/*
 * Fetches the home screen layout for a city. The leading slash makes the path resolve from the
 * host root. Null optional queries are omitted, and merchantIds repeats once per id.
 */
package com.belnoro.service.home

import com.belnoro.model.api.HomeLayoutDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeAPI {

    @GET("/api/v3/mobile_layout/home")
    fun getLayout(
            @Query("cityId") cityId: Long,
            @Query("userId") userId: Int?,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("product") product: String?,
            @Query("merchantIds") merchantIds: Set<Long>?,
            @Query("recentlyViewed") recentlyViewed: Boolean): Call<HomeLayoutDTO>
}
