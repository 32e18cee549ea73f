/*
 * Declares the cart review data source: loading, refreshing, checkout, clearing and promo codes,
 * plus LiveData for item availability, emptiness and busy state, with error state inherited from
 * ErrorRepository of CartReviewUi.
 */
package com.belnoro.feature.cartreview

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.promocode.PromoCodeItem
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.CoroutineScope

interface CartReviewRepository : ErrorRepository<CartReviewUi> {
    fun observeItemAvailable(restaurantId: Long): LiveData<Boolean>
    fun observeItemsOfType(scope: CoroutineScope?, java: Class<out SelectableOption>): LiveData<Boolean>
    fun checkout()
    fun clearCart()
    fun applyPromoCode(promoCode: PromoCodeItem)
    fun getCurrencyCode(): String?
    fun loadCart(scope: CoroutineScope?)
    fun observeEmpty(): LiveData<Boolean>
    fun observeBusy(): LiveData<Boolean>
    fun refresh()
}
