/*
 * Converts a promo code response object into the PromoCodeItem shown on the promo code screen.
 */
package com.belnoro.feature.promocode

import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.core.model.api.api.PromoCodeDTO

fun toPromoCodeItem(promoCode: PromoCodeDTO) = buildPromoCodeItem(promoCode)

private fun buildPromoCodeItem(promoCodeDTO: PromoCodeDTO): PromoCodeItem {
    val discountType = PromoCodeItem.DiscountType.fromString(promoCodeDTO.type)
    // The display value starts as the code. When gift voucher details exist it becomes the
    // currency symbol and value joined by a space, so "$" and 50 give "$ 50". A null code with no
    // voucher becomes "", and valueCents defaults to 0 when there is no voucher.
    var value = promoCodeDTO.code
    promoCodeDTO.giftVoucherDetails?.let { giftVoucherDetails ->
        value = String.format("%s %s", giftVoucherDetails.currencySymbol, giftVoucherDetails.value)
    }
    return PromoCodeItem(
        promoCodeDTO.code ?: "",
        value ?: "",
        promoCodeDTO.giftVoucherDetails != null,
        discountType == PromoCodeItem.DiscountType.CASH,
        promoCodeDTO.giftVoucherDetails?.specialCondition.isNullOrEmpty().not(),
        promoCodeDTO.giftVoucherDetails?.specialCondition,
        discountType,
        promoCodeDTO.giftVoucherDetails?.valueCents ?: 0
    )
}
