/*
 * Declares the promo code data source used by the view model. It exposes the current item and the
 * error message as observable values with setters, plus validatePromoCode, which takes the booking
 * details and returns an observable item.
 */
package com.belnoro.feature.promocode

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.promocode.PromoCodeItem

interface PromoCodeRepository {
    fun setPromoCode(promoCodeItem: PromoCodeItem?)
    fun getPromoCode(): LiveData<PromoCodeItem>

    fun validatePromoCode(code: String,
                          restaurantId: Long,
                          guestCount: Int,
                          bookedFor: String,
                          activityType: String,
                          discount: Int?,
                          editingBookingId: Long?): LiveData<PromoCodeItem>

    fun getErrorMessage(): LiveData<String>
    fun setErrorMessage(message: String?)
}
