package com.belnoro.feature.cartreview.delivery.address

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.cart.CartRepository
import com.belnoro.core.model.api.DeliveryPartnerDTO
import com.belnoro.core.model.api.GetCartDeliveryPartnersRequest
import com.belnoro.core.model.api.UserAddressItemDTO
import com.belnoro.core.network2.ErrorBody
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.service.cart.CartDeliveryPartnersApi
import com.belnoro.core.service.cart.UserAddressesApi
import com.belnoro.core.service.user.UserRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEmpty
import retrofit2.HttpException
import java.util.concurrent.CancellationException

class CartDeliveryPresenter(
        private val cartDeliveryPartnersApi: CartDeliveryPartnersApi,
        private val userAddressApi: UserAddressesApi,
        private val userService: UserRepository,
        private val cartService: CartRepository,
        private val locationServices: BelnoroLocationServices
) : CartDeliveryRouter {

    private val addresses = MutableLiveData<List<UserAddressItemDTO>>()
    private val partners = MutableLiveData<List<DeliveryPartnerDTO>>()

    /**
     * The address of the previous order comes from the current cart and may be null when there is
     * no cart. Network calls run on Dispatchers.IO through flowOn.
     */
    override fun fetchUserAddresses() = flow<AddressResult> {
        val cart = cartService.cart.value
        val prevUserAddressId = cart?.prevUserAddressId
        val userAddresses = userAddressApi.getUsersAddresses(userService.pendingCount.toLong(), locationServices.getCoordinates())
        emit(AddressResult.Success(userAddresses, prevUserAddressId))
    }
            .onEmpty { emit(AddressResult.Empty) }
            .catch { handleAddressError(it) }
            .flowOn(Dispatchers.IO)

    /**
     * Any other failure is reported as GENERAL_ERROR wrapping the original throwable.
     */
    private suspend fun FlowCollector<AddressResult>.handleAddressError(e: Throwable) {
        if (e !is CancellationException) {
            emit(AddressResult.Error(ErrorResponse(ResponseType.GENERAL_ERROR, e)))
        }
    }

    /**
     * Only a 204 response counts as deleted; any other status code or a thrown exception ends in
     * ScreenEffect.Close.
     */
    override fun deleteAddress(userAddressId: Long) = flow<ScreenEffect> {
        val response = userAddressApi.deleteUserAddress(userService.pendingCount.toLong(), userAddressId)
        // 204 No Content: the address was deleted
        if (response.code() == 204) {
            emit(ScreenEffect.Dismissed)
        } else {
            emit(ScreenEffect.Close)
        }
    }
            .catch { emit(ScreenEffect.Close) }
            .flowOn(Dispatchers.IO)

    override fun fetchDeliveryPartners(userAddressId: Long) = flow<DeliveryQuotesState> {
        // With no cart, nothing is emitted, so onEmpty below turns this into
        // DeliveryQuotesState.Empty.
        val cart = cartService.cart.value ?: return@flow
        val partners = cartDeliveryPartnersApi.updateCartWithQuote(cart.cartId, GetCartDeliveryPartnersRequest(userAddressId))
        emit(DeliveryQuotesState.Success(partners))
    }
            .onEmpty { emit(DeliveryQuotesState.Empty) }
            .catch { handlePartnersError(it) }
            .flowOn(Dispatchers.IO)

    /**
     * Cancellation emits nothing, so a cancelled request shows no error and the flow just
     * completes.
     */
    private suspend fun FlowCollector<DeliveryQuotesState>.handlePartnersError(e: Throwable) {
        if (e !is CancellationException) {
            // For HTTP failures the error body is parsed as ErrorBody, and the message and
            // customErrorCode are taken from its first error entry.
            if(e is HttpException){
                val body  = Gson().fromJson(e.response()?.errorBody()?.string(), ErrorBody::class.java)
                emit(DeliveryQuotesState.Error(ErrorResponse(ResponseType.GENERAL_ERROR, Error(body.errors.first().message), customErrorCode = body.errors.first().code)))
            }else
                emit(DeliveryQuotesState.Error(ErrorResponse(ResponseType.GENERAL_ERROR, e)))
        }
    }
}
