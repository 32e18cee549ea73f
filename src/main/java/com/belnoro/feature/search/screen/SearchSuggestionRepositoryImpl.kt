/*
 * Fetches search suggestions for the configured city and service and turns the callback-based call
 * into a suspending one. Outcomes come back as an Either. A null body, or one with no results,
 * becomes a Left holding an EMPTY error response. Network or parsing failures are also returned as
 * Left, while Errors and cancellation are rethrown.
 */
package com.belnoro.feature.search.screen

import com.belnoro.core.common.datetime.formatShortDate
import com.belnoro.core.model.Either
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.model.search.SearchSuggestion
import com.belnoro.service.suggestions.SearchSuggestionAPI
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime
import java.util.concurrent.CancellationException
import kotlin.coroutines.resumeWithException

class SearchSuggestionRepositoryImpl(
    private val api: SearchSuggestionAPI,
    private val appConfig: AppConfiguration,
    private val service: ServiceType
) : SearchSuggestionRepository {

    override suspend fun search(
        query: String,
        pax: Int?,
        time: DateTime?
    ): Either<Throwable, SearchSuggestion> =
        try {
            val callT = api.getSearchAutoSuggestions(
                appConfig.cityId,
                query,
                service.apiValue,
                // pax is only sent for dine-in searches
                if (service == ServiceType.DINE_IN) pax else null,
                time?.formatShortDate()
            )
            // The success callback does nothing. Errors resume with a wrapped exception, and
            // responses resume with the body or with whatever reading it throws. Each resume is
            // wrapped in runCatching, so a second resume, for example after cancellation, is
            // swallowed instead of crashing.
            val suggestions = suspendCancellableCoroutine<SearchSuggestion?> { continuation ->
                callT.enqueue(
                    ResponseCallback(
                        success = {},
                        errorCallback = { cause ->
                            runCatching { continuation.resumeWithException(ErrorResponseException(cause)) }
                        },
                        responseCallback = {
                            runCatching { continuation.resumeWith(runCatching { it.body() }) }
                        }
                    )
                )
                // Cancelling the coroutine also cancels the HTTP call.
                continuation.invokeOnCancellation { runCatching { callT.cancel() } }
            }
            if (suggestions != null && hasResults(suggestions)) Either.Right(suggestions)
            else Either.Left(ErrorResponseException(ErrorResponse(ResponseType.EMPTY)))
        } catch (error: Throwable) {
            // Rethrowing cancellation lets the caller's coroutine stop normally instead of
            // receiving it as a Left.
            if (error is Error || error is CancellationException) throw error
            Either.Left(error)
        }

    /**
     * Returns true if any of the five collections has an entry, and a null suggestion counts as
     * empty. For example, empty areas, neighborhoods and cuisine with one restaurant give true.
     * atmospheres and restaurants may be null, and null counts as empty.
     */
    fun hasResults(suggestion: SearchSuggestion?): Boolean =
        suggestion != null && (
                suggestion.areas.isNotEmpty()
                        || suggestion.neighborhoods.isNotEmpty()
                        || suggestion.cuisine.isNotEmpty()
                        || !suggestion.atmospheres.isNullOrEmpty()
                        || !suggestion.restaurants.isNullOrEmpty()
                )
}
