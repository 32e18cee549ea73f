/*
 * Declares the calls behind a filtered map/list view: one fetches the filter options for a region,
 * the other counts restaurants matching a set of filter values. Nullable parameters rely on
 * Retrofit leaving a null @Query value out of the URL, so callers set only the filters in use.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.maplist.ProductFilter
import com.evlebex.belnoro.data.maplist.RestaurantTotalCount
import retrofit2.http.GET
import retrofit2.http.Query

interface MapListApiService {

    @GET("v2/belnoro/filters")
    suspend fun getFilters(
        @Query("region_id") regionId: Int,
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_id") subCategoryId: Int?,
        @Query("currency_id") currencyId: Int?,
        @Query("from_favorite_page") fromFavoritePage: Boolean?
    ): BaseResponse<ProductFilter>

    /**
     * Only filterRegionId is required, and it is sent as filter_regionid here but as region_id in
     * getFilters. Kotlin names differ from the wire names in places, for example
     * headCountOptionValue goes out as limit and ratingOptionValue as min_branch_rating, so match
     * parameters by their annotation.
     */
    @GET("v2/belnoro/restaurant-count")
    suspend fun getRestaurantCount(
        @Query("filter_regionid") filterRegionId: Int,
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_id") subCategoryId: Int?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("visible_rect") visibleRect: String?,
        @Query("currency_id") currencyId: Int?,
        @Query("min_price") minPrice: Float?,
        @Query("max_price") maxPrice: Float?,
        @Query("filter_time") time: String?,
        @Query("starttime") startTime: String?,
        @Query("endtime") endTime: String?,
        @Query("time_range_types") timeRanges: String?,
        @Query("limit") headCountOptionValue: Int?,
        @Query("min_branch_rating") ratingOptionValue: Float?,
        @Query("filter_tags") filterTags: String?,
        @Query("filter_keyword") filterKeyword: String?,
        @Query("keyword_context") keywordContext: String?,
        @Query("category_filter_ids") categoryFilterIds: String?,
        @Query("min_discount_ratio") minDiscountRatio: Float?
    ): BaseResponse<RestaurantTotalCount>

}
