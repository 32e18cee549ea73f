/*
 * Declares region calls: list all regions, fetch one region's info, set the member's favorite
 * region, and list popular branches in a region. Region ids are Long here, while
 * RestaurantApiService takes regionId as Int.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.GetBranchData
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.repository.region.Region
import com.evlebex.belnoro.repository.region.RegionInfoRes
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegionService {

    @GET("v2/belnoro/region")
    suspend fun getRegions(): BaseResponse<ListData<Region>>

    @GET("v2/belnoro/region/{regionId}")
    suspend fun getRegionInfo(@Path("regionId") regionId: Long): BaseResponse<RegionInfoRes>

    /**
     * This path sits under member rather than region, although it is keyed by region id.
     */
    @POST("v2/belnoro/member/region/{regionId}")
    suspend fun setFavoriteRegion(@Path("regionId") regionId: Long): BaseResponse<*>

    @GET("v2/belnoro/region/{regionId}/popular")
    suspend fun getPopularBranches(
        @Path("regionId") regionId: Long,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): BaseResponse<GetBranchData>

}
