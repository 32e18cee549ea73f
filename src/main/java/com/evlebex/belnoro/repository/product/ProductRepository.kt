/*
 * Declares product data access by product id: getComments takes a sort and a nullable cursor and
 * returns its wrapper directly, while every other call returns a Flow of unspecified element type
 * that callers must collect and cast.
 */
package com.evlebex.belnoro.repository.product

import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    fun getComments(
        productId: Long,
        sort: CommentSort,
        cursor: Long?,
    ): ProductCommentListWrapper

    fun searchComments(
        productId: Long,
        keyword: String,
    ): Flow<*>

    fun getProductSummary(productId: Long): Flow<*>

    fun setFavorite(
        productId: Long,
        isFavorite: Boolean,
    ): Flow<*>

    fun getProductDetail(productId: Long): Flow<*>

    fun getProductInfo(productId: Long): Flow<*>

    fun getProductMenu(productId: Long): Flow<*>

    fun getProductImages(productId: Long): Flow<*>
}
