/*
 * Contract for cart item operations, exposing their loading state and error feedback as LiveData
 * for observers.
 */
package com.belnoro.feature.menuadd

import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse

interface CartItemRepository {

    val state: LiveData<LoadingState>
    val feedback: LiveData<ErrorResponse>

    fun submit(request: CreateOrUpdateCartItem)

    fun addItem(request: CreateOrUpdateCartItem)

    fun updateQuantity(request: CreateOrUpdateCartItem, quantity: Long)

    fun removeItem(cartItemId: Long)

}
