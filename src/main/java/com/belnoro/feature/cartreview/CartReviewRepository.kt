package com.belnoro.feature.cartreview

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.l0

interface CartReviewRepository : ErrorRepository<CartReviewUi> {
    fun observeItemAvailable(restaurantId: Long): LiveData<Boolean>
    fun observeItemsOfType(scope: l0?, java: Class<out SelectableOption>): LiveData<Boolean>
    fun checkout()
    fun clearCart()
    fun applyPromoCode(promoCode: PromoCodeItem)
    /**
     * Nullable, so callers must handle the absence of a currency code.
     */
    fun getCurrencyCode(): String?
    fun loadCart(scope: l0?)
    fun observeEmpty(): LiveData<Boolean>
    fun observeBusy(): LiveData<Boolean>
    fun refresh()
}
