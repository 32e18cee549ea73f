/*
 * Serves product, review and coupon data by wrapping each service call in apiFlow and passing that
 * flow, with the shared dispatcher field, to u0_2.v. Most methods forward an id, and getPromo also
 * a keyword, to a single service call. getComments instead builds a paging source and a pager for
 * each call and returns both in a wrapper.
 */
package com.evlebex.belnoro.repository.product

import B2.C0_2
import B2.f1_2
import com.evlebex.belnoro.api.CouponService
import com.evlebex.belnoro.api.ProductService
import com.evlebex.belnoro.api.ReviewService
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.order.ReviewPrefManager
import mf.y_2
import paging.CategoryListCreator
import paging.CommentPagingSource
import pf.u0_2

class ProductRepositoryImpl(
    private val productService: ProductService,
    private val reviewService: ReviewService,
    private val couponService: CouponService,
    private val reviewPrefManager: ReviewPrefManager
) : ProductRepository {

    override fun getRecommendPromo(id: Long) =
        u0_2.v(apiFlow { couponService.getRecommendedPromo(id) }, dispatcher)

    override fun getRecommendedPromoTags(id: Long) =
        u0_2.v(apiFlow { couponService.getRecommendedPromoTags(id) }, dispatcher)

    override fun getProductCommentAvailableTags(id: Long) =
        u0_2.v(apiFlow { productService.getReviewTags(id) }, dispatcher)

    override fun getRemark(id: Long) =
        u0_2.v(apiFlow { productService.getRemarks(id) }, dispatcher)

    override fun getCommentInfo(id: Long) =
        u0_2.v(apiFlow { productService.getReviewTagsCount(id) }, dispatcher)

    /**
     * Each call creates a new CommentPagingSource from the product id, the sort label and an
     * optional lastId, so a new sort or starting point needs another call.
     */
    override fun getComments(
        id: Long,
        sortBy: CommentSort,
        lastId: Long?
    ): ProductCommentListWrapper {
        val comments = CommentPagingSource(
            productService,
            id,
            sortBy.label,
            lastId,
            pageState
        )
        // Every page request is served by the same paging source instance.
        val pager = C0_2(f1_2({ comments }, null), pagingConfig).e

        // The wrapper pairs the pager with initData read from the same source instance that the
        // pager draws its pages from.
        return ProductCommentListWrapper(pager, comments.initData)
    }

    override fun getPromo(
        id: Long,
        keyword: String?
    ) =
        u0_2.v(apiFlow { couponService.getProductCoupons(id, keyword) }, dispatcher)

    override fun like(id: Long, isFavorite: Boolean) =
        u0_2.v(apiFlow {
            // The isFavorite flag picks the request: true sends likeReview and false sends
            // unlikeReview, both for the same id.
            when {
                isFavorite -> reviewService.likeReview(id)
                else -> reviewService.unlikeReview(id)
            }
        }, dispatcher)

    /**
     * It is declared below the methods but set when the object is constructed, so it is ready
     * before any method can run.
     */
    private val dispatcher: y_2 = tf.d_2.c

    /**
     * This one instance goes to every CommentPagingSource the repository builds, so any state it
     * holds carries over between getComments calls.
     */
    private val pageState = CategoryListCreator(0)

    private val pagingConfig = wg.d_2(1)
}
