/*
 * Declares the restaurant calls used for browsing and booking: reserve-now and history lists for a
 * region, one branch's details, block status, menu items, available headcounts and arrival times,
 * and a general filtered branch search. Branch-scoped calls take bid in the path, and arrival
 * times and headcount also need the product pid. @JvmSuppressWildcards keeps the Map<String, Any>
 * query map free of ? extends wildcards for Retrofit's reflection.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.ArrivalTimes
import com.evlebex.belnoro.data.AvailablePax
import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.BlockStatus
import com.evlebex.belnoro.data.Branch
import com.evlebex.belnoro.data.GetBranchData
import com.evlebex.belnoro.data.MenuData
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface RestaurantApiService {

    @GET("v2/belnoro/region/{regionId}/reserve-now")
    suspend fun getReserveNowBranches(
        @Path("regionId") regionId: Int,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("discount_tier_size") discountTierSize: Int?
    ): BaseResponse<GetBranchData>

    @GET("v2/belnoro/region/{regionId}/restaurant-history")
    suspend fun getRestaurantHistory(
        @Path("regionId") regionId: Int,
        @Query("discount_tier_size") discountTierSize: Int?
    ): BaseResponse<GetBranchData>

    /**
     * lat and lng are Float here but Double in the region-scoped calls; nulls are dropped from the
     * URL.
     */
    @GET("v2/belnoro/restaurant/{bid}")
    suspend fun getBranch(
        @Path("bid") bid: Long,
        @Query("lat") lat: Float?,
        @Query("lng") lng: Float?
    ): BaseResponse<Branch>

    @GET("v2/belnoro/restaurant/{bid}/block-status")
    suspend fun getBlockStatus(@Path("bid") bid: Long): BaseResponse<BlockStatus>

    /**
     * The body decodes to a map from string keys to lists of menu items rather than to one flat
     * list.
     */
    @GET("v2/belnoro/restaurant/{bid}/menu-items")
    suspend fun getMenuItems(@Path("bid") bid: Long): BaseResponse<Map<String, List<MenuData>>>

    @GET("v2/belnoro/restaurant/{bid}/arrivaltimes")
    suspend fun getArrivalTimes(
        @Path("bid") bid: Long,
        @Query("pid") pid: Long,
        @Query("headcount") headcount: Int
    ): BaseResponse<ArrivalTimes>

    @GET("v2/belnoro/restaurant/{bid}/headcount")
    suspend fun getAvailablePax(
        @Path("bid") bid: Long,
        @Query("pid") pid: Long
    ): BaseResponse<AvailablePax>

    /**
     * queryMap carries the filters, each value sent through its string form, and a null map value
     * makes Retrofit throw; null start, size or time_range_types are simply omitted.
     */
    @GET("v2/belnoro/restaurant")
    suspend fun getBranches(
        @QueryMap queryMap: Map<String, Any>,
        @Query("start") start: Int?,
        @Query("size") size: Int?,
        @Query("time_range_types") timeRangeTypes: String?
    ): BaseResponse<GetBranchData>
}
