/*
 * Declares liking and unliking a review by review id; both use one path, where PUT adds the like
 * and DELETE removes it.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface ReviewService {

    @PUT("v2/belnoro/review/{rid}/like")
    suspend fun likeReview(@Path("rid") rid: Long): BaseResponse<Unit>

    @DELETE("v2/belnoro/review/{rid}/like")
    suspend fun unlikeReview(@Path("rid") rid: Long): BaseResponse<Unit>

}
