/*
 * Declares the Retrofit calls that list, add and remove a user's favorite restaurants. Each method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it.
 */
package com.belnoro.service.favorite

import com.belnoro.core.model.api.api.RestaurantDTO
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteAPI {

    /**
     * A null lat or lon is dropped from the query, and no-store asks HTTP caches not to keep this
     * list.
     */
    @Headers("Cache-Control: no-store")
    @GET("users/{userId}/favorite_restaurants?_embed=restaurants&_embed=cuisines&_embed=neighborhood&_embed=ratings&_embed=country")
    fun getFavoriteRestaurants(@Path("userId") userId: Int,
                               @Query("lat") lat: Double?,
                               @Query("lon") lon: Double?): Call<List<RestaurantDTO>>

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @PUT("users/{userId}/favorite_restaurant_ids/{restaurantId}")
    fun addRestaurantToFavorite(@Path("userId") userId: Int, @Path("restaurantId") restaurantId: Long): Call<ResponseBody>

    /**
     * Uses the same path as addRestaurantToFavorite, so both target one userId and restaurantId
     * pair, with DELETE in place of PUT.
     */
    @DELETE("users/{userId}/favorite_restaurant_ids/{restaurantId}")
    @Headers("Cache-Control: no-store")
    fun removeRestaurantFromFavorite(@Path("userId") userId: Int, @Path("restaurantId") restaurantId: Long): Call<ResponseBody>
}
