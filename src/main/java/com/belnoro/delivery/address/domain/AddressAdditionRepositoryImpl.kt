package com.belnoro.delivery.address.domain

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.api.CreateUserAddressRequest
import com.belnoro.core.network2.ErrorBody
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.cart.AddressSuggestionsApi
import com.belnoro.core.service.cart.UserAddressesApi
import com.belnoro.core.service.user.UserRepository
import com.google.gson.Gson

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

class AddressAdditionRepositoryImpl(
  private val userService: UserRepository,
  private val userAddressesApi: UserAddressesApi,
  private val addressSuggestionsApi: AddressSuggestionsApi
) : AddressRepository {
  override fun getAddressByLocation(location: BelnoroLatLng, zoom: Float?): Flow<AddressResult> =
    flow<AddressResult> {
      // Two calls: the coordinates (latitude first, then longitude) give a place id, whose details
      // then give the address.
      val placeId = addressSuggestionsApi.getAddressByLocation(
        longitudeLatitude = listOf(location.lat, location.lon)
      )

      val response = addressSuggestionsApi.getAddressDetails(placeId = placeId.placeId)
      // When the response lists errors, only the first message is passed on.
      if (response.errors.isNullOrEmpty()) {
        emit(response.toAddressDetail(zoom = zoom))
      } else {
        emit(AddressResult.Error(
          ErrorResponse(
            ResponseType.GENERAL_ERROR,
            Error(response.errors?.first()?.message),
            customErrorCode = response.errorType
          )
        )
        )
      }
    }.onStart {
      // Runs before the request starts, so collectors always see Idle first, even when the call
      // fails or the place id is empty.
      emit(AddressResult.Idle)
    }.catch {
      // Failures from either call end up here, on the IO dispatcher set below.
      onError(it)
    }.flowOn(Dispatchers.IO)

  override fun getAddressByPlaceId(placeId: String?): Flow<AddressResult> = flow<AddressResult> {
    // A null or empty id emits an EMPTY error without any network call, after the Idle emitted on
    // start.
    if (placeId.isNullOrEmpty()) {
      emit(AddressResult.Error(ErrorResponse(ResponseType.EMPTY)))
      return@flow
    }
    val response = addressSuggestionsApi.getAddressDetails(placeId = placeId)
    if (response.errors.isNullOrEmpty()) {
      emit(response.toAddressDetail())
    } else {
      emit(AddressResult.Error(
        ErrorResponse(
          ResponseType.GENERAL_ERROR,
          Error(response.errors?.first()?.message),
          customErrorCode = response.errorType
        )
      )
      )
    }
  }.onStart {
    emit(AddressResult.Idle)
  }.catch {
    onError(it)
  }.flowOn(Dispatchers.IO)

  override fun createUserAddress(createUserAddressRequest: CreateUserAddressRequest): Flow<AddressResult> =
    flow<AddressResult> {
      val responseAddress = userAddressesApi.createUserAddress(
        userService.pendingCount.toLong(),
        createUserAddressRequest
      )
      emit(AddressResult.Success.UserAddress(userAddressId = responseAddress.id))
    }.onStart {
      emit(AddressResult.Idle)
    }.catch {
      onError(it)
    }.flowOn(Dispatchers.IO)

  // Turns a failure into an error result; cancellation emits nothing.
  private suspend fun FlowCollector<AddressResult>.onError(e: Throwable) {
    if (e is CancellationException) return
    // An HTTP error's body is read as JSON and only its first error message is kept. Any other
    // exception becomes a general error with no message.
    if (e is HttpException) {
      val gson = Gson()
      val errorResponseApi =
        gson.fromJson(e.response()?.errorBody()?.string(), ErrorBody::class.java)
      emit(AddressResult.Error(
        ErrorResponse(
          ResponseType.GENERAL_ERROR,
          Error(errorResponseApi.errors.first().message),
          customErrorCode = errorResponseApi.errorType
        )
      )
      )
    } else
      emit(AddressResult.Error(ErrorResponse(ResponseType.GENERAL_ERROR)))
  }
}
