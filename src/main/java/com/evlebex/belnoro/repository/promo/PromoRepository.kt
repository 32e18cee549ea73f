/*
 * Contract for loading member coupons and redeeming a promo code, each as a flow of Result.
 */
package com.evlebex.belnoro.repository.promo

import com.evlebex.belnoro.repository.member.MemberCouponListData
import kotlinx.coroutines.flow.Flow

interface PromoRepository {
    fun getMemberCoupons(): Flow<Result<MemberCouponListData>>

    fun usePromo(code: String): Flow<Result<InputPromoResponseData>>
}
