/*
 * Fetches home layout content from URLs the caller supplies at run time through @Url, not from
 * paths fixed in annotations. One interface therefore serves any endpoint that returns these list
 * types, and each call only builds a Call until it is executed or enqueued.
 */
package com.belnoro.service.restaurant

import com.belnoro.core.model.api.api.RestaurantDTO
import com.belnoro.model.api.DealCategoryDTO
import com.belnoro.model.api.HomeBannerDTO
import com.belnoro.model.api.RestaurantCategoryDTO
import com.belnoro.model.api.RestaurantsAtoZ
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeLayoutRestaurantsAPI {
    @GET
    fun getHomeBannersWithPath(@Url path:String): Call<List<HomeBannerDTO>>

    @GET
    fun getDealsCategoriesWithPath(@Url path: String): Call<List<DealCategoryDTO>>

    @GET
    fun getRestaurantCategoriesWithPath(@Url path: String): Call<List<RestaurantCategoryDTO>>

    @GET
    fun getRestaurantsCompactListWithPath(@Url path: String): Call<List<RestaurantsAtoZ>>

    @GET
    fun getRestaurantsWithPath(@Url path: String): Call<List<RestaurantDTO>>

    /**
     * Ids become repeated keys and null coordinates are dropped. For example, path restaurants
     * with ids [5, 7] and the flag true gives
     * restaurants?_embed=country&restaurantId=5&restaurantId=7&includeTimeslots=true.
     */
    @GET
    fun getRestaurantsByIds(
            @Url path: String,
            @Query("_embed") embed: String = "country",
            @Query("restaurantId") restaurantIds: List<Long>,
            @Query("lat") latitude: Double?,
            @Query("lon") longitude: Double?,
            @Query("includeTimeslots") includeTimeslotsAndPromotions: Boolean): Call<List<RestaurantDTO>>
}
