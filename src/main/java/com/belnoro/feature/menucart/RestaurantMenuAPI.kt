package com.belnoro.feature.menucart

import com.belnoro.model.api.TakeAwayMenuDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The take-away menu of one restaurant; prices in the answer already carry the given discount.
 */
interface RestaurantMenuAPI {

    @GET("/api/v3/restaurants/{restaurantId}/takeaway_menu")
    fun getRestaurantMenu(
        @Path("restaurantId") restaurantId: Long,
        @Query("discount") discount: Int
    ): Call<TakeAwayMenuDTO>
}
