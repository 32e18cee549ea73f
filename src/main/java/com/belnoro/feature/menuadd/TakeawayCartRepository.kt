/*
 * Performs cart changes for the takeaway flow through the shared cart service and reports progress
 * as LiveData. Every operation first publishes PROCESSING. On success it publishes FINISHED; on
 * failure it publishes NOT_LOADING and then the error, so observers see loading stop before the
 * error arrives. When adding an item, the current cart decides the path. With no cart, one is
 * created for the selected restaurant and time and the item is added after it. With a cart for
 * another restaurant, a clear-cart error is emitted instead. Otherwise the item is added directly.
 */
package com.belnoro.feature.menuadd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.model.api.CreateOrUpdateCartRequest
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.feature.cartreview.TakeawayRestaurantDetail
import com.belnoro.feature.menuadd.LoadingState.FINISHED
import com.belnoro.feature.menuadd.LoadingState.NOT_LOADING
import com.belnoro.feature.menuadd.LoadingState.PROCESSING
import com.belnoro.feature.pendingorder.clevertap.TrackTakeawayPayment

class TakeawayCartRepository(
    private val cartService: CartRepository,
    private val takeawayRestaurantDetail: TakeawayRestaurantDetail
) : CartItemRepository {

    /**
     * Holds the latest LoadingState; exposed read-only through state.
     */
    private val mutableState = MutableLiveData<LoadingState>()

    /**
     * Holds the latest error, either from the cart service or the clear-cart error built in
     * addItem.
     */
    private val mutableFeedback = MutableLiveData<ErrorResponse>()

    override val feedback: LiveData<ErrorResponse>
        get() = mutableFeedback

    override val state: LiveData<LoadingState>
        get() = mutableState

    override fun removeItem(id: Long) {
        // Each mutation sets PROCESSING before calling the service, so the screen shows loading at
        // once.
        mutableState.value = PROCESSING
        cartService.removeCartItem(
            itemId = id,
            onSuccess = { mutableState.value = FINISHED },
            onError = {
                mutableState.value = NOT_LOADING
                mutableFeedback.value = it
            })
    }

    override fun updateQuantity(cartItem: CreateOrUpdateCartItem, id: Long) {
        mutableState.value = PROCESSING
        cartService.updateCartItem(
            itemId = id,
            request = cartItem.toRequest(),
            onSuccess = { mutableState.value = FINISHED },
            onError = {
                mutableState.value = NOT_LOADING
                mutableFeedback.value = it
            })
    }

    override fun addItem(cartItem: CreateOrUpdateCartItem) {
        mutableState.value = PROCESSING
        // cart.value is read synchronously; null means there is no cart yet.
        val currentCart = cartService.cart.value
        if (currentCart == null) {
            submit(cartItem)
        } else {
            // A cart tied to another restaurant is not extended. No request is sent, and the
            // custom code is matched by MenuAddViewModel to prompt clearing the cart.
            if (currentCart.restaurantId != takeawayRestaurantDetail.restaurant.id) {
                mutableState.value = NOT_LOADING
                mutableFeedback.value = ErrorResponse(
                    responseType = ResponseType.EMPTY,
                    customErrorCode = "REQUIRE_CLEAR_PREV_CART_ERROR_CODE"
                )
            } else {
                submitCartItem(cartItem)
            }
        }
    }

    /**
     * Creates a cart from the restaurant detail, with the booking time as its toString text and
     * the now flag, then adds the item in the success callback.
     */
    override fun submit(cartItem: CreateOrUpdateCartItem) {
        mutableState.value = PROCESSING
        cartService.createCart(
            CreateOrUpdateCartRequest(
                bookedFor = takeawayRestaurantDetail.dateAndTime.toString(),
                now = takeawayRestaurantDetail.isNow,
                discount = takeawayRestaurantDetail.discount,
                restaurantId = takeawayRestaurantDetail.restaurant.id
            ), onSuccess = {
                // state stays PROCESSING until the item itself is added
                submitCartItem(cartItem)
            }, onError = {
                mutableState.value = NOT_LOADING
                mutableFeedback.value = it
            }
        )
    }

    private fun submitCartItem(cartItem: CreateOrUpdateCartItem) {
        // A missing cart or field becomes the text "null", since toString is called on a nullable
        // value.
        val restaurantName: String =
            cartService.cart.value?.restaurantDetail?.name.toString()
        val restaurantID: String =
            cartService.cart.value?.restaurantDetail?.id.toString()
        val cuisineName: String =
            cartService.cart.value?.restaurantDetail?.primaryCuisine?.name.toString()
        val discount: String = cartService.cart.value?.discount.toString()
        val promoCode: String = cartService.cart.value?.promotionCode.toString()
        val clickSource: String = "restomenu_click_addtocart"

        // The payment tracking event is recorded before the add request is sent, whatever the
        // request's outcome.
        TrackTakeawayPayment.trackCompletedPaymentTakeaway(
            restaurantName,
            restaurantID,
            cuisineName,
            discount,
            promoCode,
            clickSource
        )

        // Success sets FINISHED, which MenuAddViewModel turns into finishedEvent.
        cartService.addCartItem(
            request = cartItem.toRequest(),
            onSuccess = { mutableState.value = FINISHED },
            onError = {
                mutableState.value = NOT_LOADING
                mutableFeedback.value = it
            }
        )
    }
}
