/*
 * Declares one Retrofit suspend call fetching a single tag by its numeric id, wrapped in
 * BaseResponse.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.maplist.Tag
import retrofit2.http.GET
import retrofit2.http.Path

interface TagService {

    @GET("v2/belnoro/tag/{tag_id}")
    suspend fun getTag(
        @Path("tag_id") tagId: Int
    ): BaseResponse<Tag>

}
