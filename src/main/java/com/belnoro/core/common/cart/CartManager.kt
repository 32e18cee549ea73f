/*
 * Keeps one in-memory cart in LiveData and keeps it in step with the server through CartApi. Each
 * change (create, update, promo code, add, edit, remove or prune items) is sent as a request, and
 * on success the held cart is replaced by a server copy before the caller's success callback runs.
 * Most operations need a cart already held and do nothing, with no callback, when none is held. A
 * selected cart id, which starts at -1, is sent with fetches and updates and is mirrored into
 * CartIdStore. The loading LiveData is set to true when a delivery partner is auto-selected or
 * when a load resets an active selection.
 */
package com.belnoro.core.common.cart

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.model.api.CartResponseDTO
import com.belnoro.core.model.api.CreateOrUpdateCartItemRequest
import com.belnoro.core.model.api.CreateOrUpdateCartRequest
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.cart.CartApi
import com.belnoro.core.service.user.UserRepository

class CartManager(private val cartApi: CartApi,
                  private val userService: UserRepository,
                  private val authService: AuthService): CartRepository {

    /**
     * Reading returns selectedCartId. Writing does not change it: the value is stored as
     * prevUserAddressId on a copy of the held cart, and nothing happens when no cart is held.
     */
    override var cartId: Long
        get() = selectedCartId
        set(userAddressId) {
            cartLiveData.value?.let { cartInfo ->
                updateCartValue(cartInfo.copy(prevUserAddressId = userAddressId))
            }
        }

    /**
     * Set by selectDeliveryPartner to a quote id and set back to -1 by loadCart.
     */
    private var selectedCartId: Long = -1L //default cart id
    private val cartChanged = MutableLiveData<Boolean>()
    private val cartLiveData = MutableLiveData<CartResponseDTO?>()

    override val cart: MutableLiveData<CartResponseDTO?>
        get() = cartLiveData

    override val loading: MutableLiveData<Boolean>
        get() = cartChanged

    // Keeps the previously known user address id when the new cart carries none
    private fun updateCartValue(cartResponseDTO: CartResponseDTO?) {
        // Example: the held cart has prevUserAddressId 7 and the new cart has null, so the stored
        // copy keeps 7. A null argument clears the held cart.
        cartLiveData.value = cartResponseDTO?.copy(prevUserAddressId = cartResponseDTO.prevUserAddressId ?: cartLiveData.value?.prevUserAddressId)
    }

    /**
     * Used by the item operations to reload the whole cart after a change, so their success
     * callback only runs once that reload has finished. It fetches with the current selected id.
     */
    private fun fetchCart2(onSuccess: () -> Unit, onFail: (ErrorResponse) -> Unit){
        CartIdStore.cartId = (cartId)
        cartApi.getUserCartInfo(userService.pendingCount.toLong(),cartId).enqueueWithCallback(onSuccess = { cart ->
            updateCartValue(cart)
            onSuccess()
        }, onError = onFail)
    }

    override fun clearCart() {
        updateCartValue(null)
    }

    override fun fetchCart(successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        // Resends the held cart's own fields. If cartLiveData.value is null, nothing is sent and
        // neither callback runs.
        cartLiveData.value?.let { cartModel ->
            createOrUpdateCart(CreateOrUpdateCartRequest(now = cartModel.now?:false, bookedFor = cartModel.bookedFor, discount = cartModel.discount, restaurantId = cartModel.restaurantId), successInvoke, failInvoke)
        }
    }

    override fun selectDeliveryPartner(quoteSelectionType: DeliverySelection, successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        // The selection is only written after a successful fetch, so a failed call leaves both the
        // previous id and the held cart unchanged.
        cartApi.getUserCartInfo(userService.pendingCount.toLong(), quoteSelectionType.quoteId).enqueueWithCallback(onSuccess = { cartData->
            CartIdStore.cartId = (quoteSelectionType.quoteId)
            setSelectedCartId(quoteSelectionType.quoteId)
            if (quoteSelectionType == DeliverySelection.AutoSelect) loading.setValue(true)
            updateCartValue(cartData)
            successInvoke()
        }, onError = failInvoke)
    }


    override fun createOrUpdateCart(updateCartRequest: CreateOrUpdateCartRequest, successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel->
            CartIdStore.cartId = (cartId)
            // The held cart's own id identifies the cart, and the selected id travels with the
            // request. The server's reply replaces the held cart.
            cartApi.updateCart(cartModel.cartId, updateCartRequest,cartId).enqueueWithCallback(onSuccess = { cart ->
                updateCartValue(cart)
                successInvoke()
            }, onError = failInvoke)
        }
    }

    override fun removeCartItem(cartItemId: Long, successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel ->
            cartApi.deleteCartMenuItem(cartModel.cartId, cartItemId).enqueueWithCallback(onSuccess = { fetchCart2(successInvoke, failInvoke) }, onError = failInvoke)
        }
    }

    fun setSelectedCartId(cartId: Long) { selectedCartId = cartId }

    override fun refreshCart(successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel->
            cartApi.deleteInvalidItemsFromCart(cartModel.cartId).enqueueWithCallback(onSuccess = { fetchCart2(successInvoke, failInvoke) }, onError = failInvoke)
        }
    }

    override fun loadCart(successInvoke: (CartResponseDTO) -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        if (authService.isSignedIn()) {
            // Always requests with -1, whatever is selected.
            cartApi.getUserCartInfo(userService.pendingCount.toLong(), -1L).enqueueWithCallback(onSuccess = { cart ->
                if (cartId != -1L ){
                    setSelectedCartId(-1L)
                    // cartId reads selectedCartId, so after the reset above the value stored here
                    // is -1.
                    CartIdStore.cartId = (cartId)
                    loading.setValue(true)
                }
                updateCartValue(cart)
                successInvoke(cart)
            },
                    onError = failInvoke)
        }else{
            // Signed-out users have no cart. Neither callback runs in this case.
            updateCartValue(null)
        }
    }

    override fun updateCartItem(cartItemId: Long, request: CreateOrUpdateCartItemRequest, successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel->
            cartApi.updateCartMenuItem(cartModel.cartId,cartItemId, request).enqueueWithCallback(onSuccess = { fetchCart2(successInvoke, failInvoke) },
                    onError = failInvoke)
        }
    }

    override fun createCart(request: CreateOrUpdateCartRequest, successInvoke: (CartResponseDTO) -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        // Needs no held cart. The reply becomes the held cart, and a null body is reported as an
        // EMPTY error.
        cartApi.createNewCart(request).enqueueWithCallback(onSuccess = { cartResponseDTO ->
            cartResponseDTO?.run {
                updateCartValue(cartResponseDTO)
                successInvoke(cartResponseDTO)
            }?:let { failInvoke(ErrorResponse(ResponseType.EMPTY)) }
            },
                onError = failInvoke)
    }

    override fun applyPromoCode(restaurantPromoCode: String, successInvoke: () -> Unit, failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel ->
            createOrUpdateCart(CreateOrUpdateCartRequest(cartModel.bookedFor, cartModel.now?:false, cartModel.discount, cartModel.restaurantId, restaurantPromoCode), successInvoke, failInvoke)
        }
    }

    override fun addCartItem(request: CreateOrUpdateCartItemRequest, successInvoke: () -> Unit,
                                      failInvoke: (ErrorResponse) -> Unit) {
        cartLiveData.value?.let { cartModel->
            cartApi.addCartMenuItems(cartModel.cartId, request).enqueueWithCallback(onSuccess = { cartResponseDTO ->
                cartResponseDTO?.run {
                   // The returned body is only checked for null. The held cart comes from the
                   // reload.
                   fetchCart2(successInvoke, failInvoke)
                }?:let { failInvoke(ErrorResponse(ResponseType.EMPTY)) }
            },
            onError = failInvoke)
        }
    }
}
