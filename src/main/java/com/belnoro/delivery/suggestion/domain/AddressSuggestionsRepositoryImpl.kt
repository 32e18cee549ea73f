/*
 * Fetches address suggestions for typed text and looks up an address for a device location,
 * returning each as a cold flow. Every collection first emits Empty, then one Success or Error.
 * The upstream work runs on the IO dispatcher. Thrown exceptions other than cancellation become
 * Error. Search reads the current location and configured city from LiveData snapshots each time
 * it is collected, not when the flow is created.
 */
package com.belnoro.delivery.suggestion.domain

import android.location.Location
import androidx.lifecycle.LiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.api.AddressSuggestionsDTO
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.core.service.cart.AddressSuggestionsApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class AddressSuggestionsRepositoryImpl(
    private val api: AddressSuggestionsApi,
    private val locationServices: BelnoroLocationServices,
    private val configurationService: AppConfiguration
) : AddressSuggestionsRepository {

    /**
     * Fetched once at construction. Search reads only its current value, which is null until
     * something sets it.
     */
    val location: LiveData<Location?> = locationServices.getLocation()

    override fun search(query: String): Flow<AddressResult> {
        return flow<AddressResult> {
                // An empty query skips the network call, so the collector sees Empty and then an
                // empty Success.
                if (query.isEmpty()) {
                    emit(AddressResult.Success(listOf()))
                } else {

                    // Location becomes [latitude, longitude], or null when no value is set. City
                    // is null when no city is configured. Both are passed to the API as they are.
                    val location = location.value?.run { listOf(latitude, longitude) }
                    val city = configurationService.cityLiveData.value?.name
                    val dto = api.getSuggestions(query, location, city)

                    // A null or empty errors list counts as success, and null predictions yield an
                    // empty Success rather than an Error.
                    if (dto.errors.isNullOrEmpty()) {
                        val result = dto.toSuggestionItems()
                            ?.let { AddressResult.Success(it) }
                            ?: AddressResult.Success(listOf())
                        emit(result)
                    } else {
                        // Only the first error's message is kept, and the DTO's errorType is
                        // carried as the custom error code.
                        val errorMessage = dto.errors?.firstOrNull()?.message
                        val error = ErrorResponse(
                            ResponseType.GENERAL_ERROR,
                            Error(errorMessage),
                            customErrorCode = dto.errorType
                        )
                        emit(AddressResult.Error(error))
                    }
                }
            }
            .onStart {
                // Emitted before the upstream block runs, so each collection starts with Empty,
                // including the empty-query case.
                emit(AddressResult.Empty)
            }
            .catch { throwable ->
                emitError(throwable)
            }
            .flowOn(Dispatchers.IO)
    }

    override fun getCurrentLocation(location: Location): Flow<AddressResult> {
        return flow<AddressResult> {

                // Yields a single item holding placeId, with formattedAddress in the slot that
                // search fills with secondaryText; main text stays null.
                val dto = api.getAddressByLocation(listOf(location.latitude, location.longitude))
                emit(
                        AddressResult.Success(
                            listOf(
                                AddressResult.Success.AddressDO(
                                    dto.placeId,
                                    null,
                                    dto.formattedAddress,
                                    null
                                )
                            )
                        )
                    )
                }
            .onStart {
                emit(AddressResult.Empty)
            }
            .catch { throwable ->
                emitError(throwable)
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * This also matches coroutine cancellation, since kotlinx's CancellationException is an alias
     * of this class. Any other throwable is wrapped as a general Error.
     */
    private suspend fun FlowCollector<AddressResult>.emitError(throwable: Throwable) {
        when (throwable) {
            // cancellation ends the flow without emitting an error
            is CancellationException -> Unit
            else -> {
                val errorResponse = ErrorResponse(ResponseType.GENERAL_ERROR, throwable)
                emit(AddressResult.Error(errorResponse))
            }
        }
    }

    /**
     * Returns null when predictions is null. Otherwise it maps each prediction to an AddressDO
     * with main and secondary text, which may be null when structuredFormatting is absent.
     */
    private fun AddressSuggestionsDTO.toSuggestionItems(): List<AddressResult.Success.AddressDO>? =
        predictions?.map { p ->
            AddressResult.Success.AddressDO(
                p.placeId,
                p.structuredFormatting?.mainText,
                p.structuredFormatting?.secondaryText,
                null
            )
        }
}
