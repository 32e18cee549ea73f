/*
 * Declares the Retrofit suspend call that fetches one category by its numeric id, returned inside
 * the shared BaseResponse wrapper.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.maplist.CategoryInfo
import retrofit2.http.GET
import retrofit2.http.Path

interface CategoryService {

    @GET("v2/belnoro/category/{category_id}")
    suspend fun getCategory(
        @Path("category_id") categoryId: Int
    ): BaseResponse<CategoryInfo>

}
