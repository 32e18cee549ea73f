package com.evlebex.belnoro.repository.product

import pf.i_2

interface ProductRepository {
    /**
     * Only getComments takes a sort and a nullable cursor; searchComments takes neither.
     */
    fun getComments(
        productId: Long,
        sort: CommentSort,
        cursor: Long?,
    ): ProductCommentListWrapper

    fun searchComments(
        productId: Long,
        keyword: String,
    ): i_2

    fun getProductSummary(productId: Long): i_2

    /**
     * None of these functions is suspend; each returns its result directly.
     */
    fun setFavorite(
        productId: Long,
        isFavorite: Boolean,
    ): i_2

    fun getProductDetail(productId: Long): i_2

    fun getProductInfo(productId: Long): i_2

    fun getProductMenu(productId: Long): i_2

    fun getProductImages(productId: Long): i_2
}
