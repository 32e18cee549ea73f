/*
 * Implements PromoRepository by wrapping each CouponService call in apiFlow and moving that
 * upstream work onto Dispatchers.IO with flowOn.
 */
package com.evlebex.belnoro.repository.promo

import com.evlebex.belnoro.api.CouponService
import com.evlebex.belnoro.repository.logic.apiFlow
import com.evlebex.belnoro.repository.member.MemberCouponListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class PromoRepositoryImpl(
    private val couponService: CouponService
) : PromoRepository {

    /**
     * Shared by both methods, so every service call runs on the IO dispatcher.
     */
    private val dispatcher = Dispatchers.IO

    override fun getMemberCoupons(): Flow<Result<MemberCouponListData>> {
        return apiFlow {
            couponService.getMemberCoupons()
        }.flowOn(dispatcher)
    }

    override fun usePromo(code: String): Flow<Result<InputPromoResponseData>> {
        return apiFlow {
            // The same code is passed twice: as the call's first argument and inside the request
            // body.
            couponService.applyPromoCode(code, InputPromoRequestData(code))
        }.flowOn(dispatcher)
    }

}
