/*
 * Loads restaurant items for a home section by reading the device location, issuing an enqueued
 * API call for the endpoint path, and mapping each response body entry into a section item tagged
 * with service type, source and location. fetch reads the location first and hands it to
 * fetchRestaurants, which turns the callback-based call into a suspending result. Failures, null
 * bodies and empty lists come back as Left; a non-empty list comes back as Right.
 */
package com.belnoro.homelayout.restaurants.section

import android.location.Location
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.model.Either
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.homelayout.HomeSection
import com.belnoro.homelayout.restaurants.RestaurantsSectionItem
import com.belnoro.homelayout.restaurants.toSectionItem
import com.belnoro.model.api.RestaurantSource
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RestaurantsSectionRepositoryImpl(
    private val api: HomeLayoutRestaurantsAPI,
    private val reservationProductType: HomeLayoutProductTypes.Reservations,
    private val locationServices: BelnoroLocationServices
) : RestaurantsSectionRepository {

    override suspend fun fetch(
        endPointType: String,
        sectionInfo: HomeSection.SectionInfo
    ): Either<Throwable, List<RestaurantsSectionItem>> {
        // The location is read on the main dispatcher; a null value passes through and reaches
        // toSectionItem as null.
        val location = withContext(Dispatchers.Main) { locationServices.getLocation().value }
        return fetchRestaurants(endPointType, sectionInfo, location)
    }

    private suspend fun fetchRestaurants(
        endPointType: String,
        sectionInfo: HomeSection.SectionInfo,
        location: Location?
    ): Either<Throwable, List<RestaurantsSectionItem>> {
        return try {
            val serviceType = ServiceType.fromHomeLayoutProductType(reservationProductType)
            val source = sourceOf(sectionInfo)
            val call = api.getRestaurantsWithPath(endPointType)
            // Suspends until the call calls back: the error lambda resumes with an
            // ErrorResponseException, and the response lambda resumes with the mapped list or with
            // the mapping exception.
            val result: List<RestaurantsSectionItem>? = suspendCancellableCoroutine { continuation ->
                call.enqueue(
                    ResponseCallback(
                        { },
                        { },
                        { error ->
                            runCatching { continuation.resumeWithException(ErrorResponseException(error)) }
                        },
                        { response ->
                            runCatching {
                                // The inner runCatching turns a mapping failure into
                                // resumeWithException; the outer one keeps a throw from resuming
                                // the continuation from escaping the callback.
                                runCatching {
                                    response.body()?.map { restaurant ->
                                        restaurant.toSectionItem(serviceType, source, location)
                                    }
                                }.fold(
                                    onSuccess = { continuation.resume(it) },
                                    onFailure = { continuation.resumeWithException(it) }
                                )
                            }
                        }
                    )
                )
                // Cancelling the coroutine cancels the network call, and any throw from cancel is
                // swallowed.
                continuation.invokeOnCancellation {
                    try {
                        call.cancel()
                    } catch (ignored: Throwable) {
                    }
                }
            }
            // A null body maps to null, and a body with zero restaurants maps to an empty list;
            // both become an EMPTY ErrorResponseException, which is caught below and returned as
            // Left.
            if (result.isNullOrEmpty()) {
                throw ErrorResponseException(
                    ErrorResponse(ResponseType.EMPTY)
                )
            }
            Either.Right(result)
        } catch (throwable: Throwable) {
            // Errors and cancellations propagate; any other failure is returned as Left
            if (throwable is Error || throwable is CancellationException) throw throwable
            Either.Left(throwable)
        }
    }

    /**
     * A section with no source falls back to the code of RestaurantSource.NEW.
     */
    fun sourceOf(info: HomeSection.SectionInfo): String {
        return info.source ?: RestaurantSource.NEW.code
    }

}
