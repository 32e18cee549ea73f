/*
 * Declares the navigation and dialog actions the cart-review screen can request, without
 * implementing any of them. The restaurant detail, menu and cart-item actions take a
 * TakeawayRestaurantDetail, the same type CartReviewUi holds as cartRestaurant. gotoPromoCode
 * takes a nullable request and an editable flag, and its referral argument defaults to null so
 * callers may leave it out. gotoOtp passes a request code along with the phone.
 */
package com.belnoro.feature.cartreview

import com.belnoro.core.model.api.Phone
import com.belnoro.feature.cartreview.checkout.PaymentOrderVerificationItem
import com.belnoro.feature.menuadd.CartItemInteractionSource
import com.belnoro.feature.menucart.TakeAwayMenuItemUi
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.reservationdata.model.request.PromoCodeRequest

interface CartReviewNavigator {
    fun showError(msg: String)
    fun gotoPromoCode(request: PromoCodeRequest?, isEditable: Boolean, isReferralLegal: String? = null)
    fun showCartItemInteraction(
        item: TakeAwayMenuItemUi,
        source: CartItemInteractionSource,
        takeawayRestaurantDetail: TakeawayRestaurantDetail
    )
    fun gotoPendingOrder(currentOrderId: Long)
    fun gotoRestaurantDetail(takeawayRestaurantDetail: TakeawayRestaurantDetail)
    fun gotoRestaurantMap(restaurantMapData: RestaurantMapData)
    fun gotoTakeAwayMenu(takeawayRestaurantDetail: TakeawayRestaurantDetail)
    fun gotoProfile()
    fun showTerms()
    fun gotoOtp(phone: Phone, requestCode: Int)
    fun showPaymentError(verificationItem: PaymentOrderVerificationItem?)
}
