/*
 * Declares the cart operations a data source must provide, with cart state exposed as observable
 * LiveData. Each operation reports its outcome through a success callback or an ErrorResponse
 * callback. Only loadCart and createCart pass the resulting CartResponseDTO to the caller, while
 * the other callback-taking methods signal completion with no value, so callers read the new state
 * from cart.
 */
package com.belnoro.core.common.cart

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.core.model.api.CreateOrUpdateCartItemRequest
import com.belnoro.core.model.api.CreateOrUpdateCartRequest

interface CartRepository {
    /**
     * Nullable, so observers must handle the case where no cart is held.
     */
    val cart: LiveData<CartResponseDTO?>

    val loading: LiveData<Boolean>

    var cartId: Long

    fun loadCart(
        onSuccess: (CartResponseDTO) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun createCart(
        request: CreateOrUpdateCartRequest,
        onSuccess: (CartResponseDTO) -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun refreshCart(
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun fetchCart(
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * Cancelled and AutoSelect both carry quote id -1, so implementations must tell them apart by
     * subtype rather than by quoteId.
     */
    fun selectDeliveryPartner(
        selection: DeliverySelection,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun createOrUpdateCart(
        request: CreateOrUpdateCartRequest,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    /**
     * Takes no callbacks, so callers get no completion or error signal from it.
     */
    fun clearCart()

    fun addCartItem(
        request: CreateOrUpdateCartItemRequest,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun applyPromoCode(
        code: String,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun updateCartItem(
        itemId: Long,
        request: CreateOrUpdateCartItemRequest,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )

    fun removeCartItem(
        itemId: Long,
        onSuccess: () -> Unit,
        onError: (ErrorResponse) -> Unit
    )
}
