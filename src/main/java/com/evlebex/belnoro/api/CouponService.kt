/*
 * Declares the Retrofit calls for promotions: coupons usable on a product at a given booking time,
 * the member's own coupons, applying a typed promo code, and recommended promo tags or a single
 * recommended promo for a product. Each is a suspend call whose result comes inside BaseResponse,
 * and the product-scoped calls put the product id into the path.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.data.reservation.RecommendPromo
import com.evlebex.belnoro.repository.member.MemberCouponListData
import com.evlebex.belnoro.repository.product.CouponData
import com.evlebex.belnoro.repository.product.PromoTag
import com.evlebex.belnoro.repository.promo.InputPromoRequestData
import com.evlebex.belnoro.repository.promo.InputPromoResponseData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CouponService {

    /**
     * bookingTime is a required query string, so each coupon lookup is tied to one booking time,
     * sent exactly as passed.
     */
    @GET("v2/belnoro/promo/product/{pid}")
    suspend fun getProductCoupons(
        @Path("pid") pid: Long,
        @Query("booking_time") bookingTime: String
    ): BaseResponse<ListData<CouponData>>

    @GET("v2/belnoro/promo")
    suspend fun getMemberCoupons(): BaseResponse<MemberCouponListData>

    /**
     * GET and POST share the path v2/belnoro/promo; the code travels in the query while the body
     * carries the rest of the request.
     */
    @POST("v2/belnoro/promo")
    suspend fun applyPromoCode(
        @Query("promo_code") couponCode: String,
        @Body inputPromoRequestData: InputPromoRequestData
    ): BaseResponse<InputPromoResponseData>

    @GET("v2/belnoro/promo/product/{pid}/recommended-promo-tags")
    suspend fun getRecommendedPromoTags(@Path("pid") pid: Long): BaseResponse<ListData<PromoTag>>

    @GET("v2/belnoro/promo/product/{pid}/recommended-promo")
    suspend fun getRecommendedPromo(@Path("pid") pid: Long): BaseResponse<RecommendPromo>
}
