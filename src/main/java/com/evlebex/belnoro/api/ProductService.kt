/*
 * Declares read-only product calls: remarks, paged and sortable comments, review tags and per-tag
 * review counts, each keyed by product id in the path. Remarks arrive in BaseListData, unlike the
 * ListData used by several other services.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseListData
import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.comment.CommentAvailableTags
import com.evlebex.belnoro.data.comment.CommentInfo
import com.evlebex.belnoro.data.comment.ProductComment
import com.evlebex.belnoro.repository.product.Remark
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    @GET("v2/belnoro/product/{pid}/remarks")
    suspend fun getRemarks(@Path("pid") pid: Long): BaseResponse<BaseListData<Remark>>

    /**
     * Every query here is nullable and Retrofit drops nulls, so a call with only pid asks for
     * comments with no sorting, tag or paging parameters.
     */
    @GET("v2/belnoro/product/{pid}/comments")
    suspend fun getComments(
        @Path("pid") pid: Long,
        @Query("sortby") sortBy: String?,
        @Query("tag_id") tagId: Long?,
        @Query("start") start: Int?,
        @Query("size") size: Int?
    ): BaseResponse<ProductComment>

    @GET("v2/belnoro/product/{pid}/review-tags")
    suspend fun getReviewTags(@Path("pid") pid: Long): BaseResponse<CommentInfo>


    @GET("v2/belnoro/product/{pid}/review-tags-count")
    suspend fun getReviewTagsCount(@Path("pid") pid: Long): BaseResponse<CommentAvailableTags>

}
