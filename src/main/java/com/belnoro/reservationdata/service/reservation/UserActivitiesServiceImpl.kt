/*
 * Exposes a user's upcoming and historical activities, and a count of the upcoming ones, as flows
 * fetched from ReservationAPI. Each list flow combines the user flow with a refresh trigger, so a
 * new user value or an invalidate() call starts a fresh fetch with the latest user. Fetches turn
 * Retrofit's enqueue callbacks into a suspend call, map response bodies into display items, and
 * wrap every outcome in Either. The shared flows replay the last result and keep upstream running
 * only while collectors exist.
 */
package com.belnoro.reservationdata.service.reservation

import androidx.lifecycle.asFlow

import com.belnoro.core.common.display.toActivityItems
import com.belnoro.core.common.events.EventFlow
import com.belnoro.core.model.ActivitiesListItem
import com.belnoro.core.model.Either
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.model.api.api.ActivityDTO
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.user.UserRepository
import com.belnoro.feature.restaurantlist.SortOrder

import java.util.concurrent.CancellationException

import javax.inject.Provider

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

import retrofit2.Call
import retrofit2.Response

class UserActivitiesServiceImpl(
    private val reservationAPI: ReservationAPI,
    private val userService: UserRepository,
    private val resource: Provider<ResourceProvider>
) : ActivitiesRepository {

    private val userFlow: Flow<UserDTO?> = userService.getUserFlow()
    /**
     * invalidate() emits into this, and fetchFlow combines it with userFlow, so each emission
     * re-runs the fetch for the current user.
     */
    private val refreshTrigger = EventFlow<Unit>()

    override fun invalidate() {
        refreshTrigger.emit(Unit)
    }

    override fun observeUpcomingActivities(): SharedFlow<Either<Throwable, List<ActivitiesListItem>>> {
        return upcomingActivities
    }

    override fun observeHistoricalActivities(): SharedFlow<Either<Throwable, List<ActivitiesListItem>>> {
        return historicalActivities
    }

    override fun observeActivityCount(): Flow<Int> {
        return upcomingCount
    }

    /**
     * Property initializers run in declaration order, so userFlow and refreshTrigger must be
     * declared above this line, because fetchFlow reads them as it builds the flow.
     */
    private val upcomingActivities = fetchFlow(
        type = "upcoming",
        sortOrder = SortOrder.ASC
    ).shareIn(
        scope = GlobalScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    /**
     * This reads upcomingActivities through observeUpcomingActivities(), so it must stay below
     * that property's declaration. A Left counts as 0, so a failed fetch looks the same as no
     * activities; a Right holding 3 items gives 3.
     */
    private val upcomingCount = observeUpcomingActivities().map {
        when (it) {
            is Either.Left -> 0
            is Either.Right -> it.b.size
        }
    }

    private val historicalActivities = fetchFlow(
        type = "historical",
        sortOrder = SortOrder.DESC
    ).shareIn(
        scope = GlobalScope,
        started = SharingStarted.WhileSubscribed(),
        replay = 1
    )

    // Re-fetches whenever the user changes or a refresh is requested.
    private fun fetchFlow(
        type: String,
        sortOrder: SortOrder
    ): Flow<Either<Throwable, List<ActivitiesListItem>>> =
        userFlow
            .combine(refreshTrigger.onStart { emit(Unit) }) { user, _ -> user }
            .map { user: UserDTO? ->
                if (user != null && user.id > 0) {
                    fetchActivities(user.id, type, sortOrder)
                } else {
                    // A null user or an id of 0 or less yields a Left without calling the API, so
                    // upcomingCount reports 0 in that state.
                    Either.Left(IllegalStateException())
                }
            }

    private suspend fun fetchActivities(
        userId: Int,
        type: String,
        sortOrder: SortOrder
    ): Either<Throwable, List<ActivitiesListItem>> {
        return try {
            val mapped: List<ActivitiesListItem> = when (type) {
                "upcoming", "historical" -> {
                    // The two types use different endpoints. The upcoming call passes null as its
                    // second argument, and both pass the type string as the status.
                    val response: Call<List<ActivityDTO>> = when (type) {
                        "upcoming" -> reservationAPI.fetchUserActivitiesUpcoming(
                            userId,
                            null,
                            type,
                            sortOrder.value
                        )
                        "historical" -> reservationAPI.fetchUserActivitiesHistorical(
                            userId = userId,
                            status = type,
                            order = sortOrder.value
                        )
                        else -> throw IllegalStateException()
                    }
                    // The coroutine suspends until a callback resumes it. The error path resumes
                    // with ErrorResponseException, and the response path resumes with either the
                    // mapped list or the exception thrown while mapping. The outer runCatching
                    // keeps any exception raised by the resume call inside the callback.
                    suspendCancellableCoroutine<List<ActivitiesListItem>> { cont ->
                        response.enqueue(
                            ResponseCallback(
                                success = {},
                                errorCallback = { runCatching { cont.resumeWithException(ErrorResponseException(it)) } },
                                responseCallback = { res ->
                                    runCatching {
                                        cont.resumeWith(runCatching {
                                            mapActivities(res, bookingTypeFor(type))
                                        })
                                    }
                                }
                            )
                        )
                        // When the collecting coroutine is cancelled, for example after the last
                        // subscriber leaves, the in-flight HTTP call is cancelled too.
                        cont.invokeOnCancellation {
                            runCatching { response.cancel() }
                        }
                    }
                }
                else -> {
                    // Any other type string goes to the upcoming endpoint, with the type used as
                    // the status, and its results are mapped as UPCOMING items.
                    val response: Call<List<ActivityDTO>> = reservationAPI.fetchUserActivitiesUpcoming(
                        userId,
                        null,
                        type,
                        sortOrder.value
                    )
                    suspendCancellableCoroutine<List<ActivitiesListItem>> { cont ->
                        response.enqueue(ResponseCallback(
                            success = {},
                            errorCallback = { runCatching { cont.resumeWithException(ErrorResponseException(it)) } },
                            responseCallback = { res ->
                                runCatching {
                                    cont.resumeWith(runCatching {
                                        mapActivities(res, BookingListType.UPCOMING)
                                    })
                                }
                            }
                        ))
                        cont.invokeOnCancellation {
                            runCatching { response.cancel() }
                        }
                    }
                }
            }
            Either.Right(mapped)
        } catch (t: Throwable) {
            if (t is Error || t is CancellationException) throw t
            Either.Left(t)
        }
    }

    /**
     * This throws for any other string. Called inside the inner runCatching, that failure resumes
     * the continuation with an exception and ends as a Left.
     */
    private fun bookingTypeFor(type: String): BookingListType =
        when (type) {
            "upcoming" -> BookingListType.UPCOMING
            "historical" -> BookingListType.HISTORICAL
            else -> throw IllegalStateException()
        }

    /**
     * A response without a body, such as an empty reply, maps to an empty list rather than an
     * error.
     */
    private fun mapActivities(
        response: Response<List<ActivityDTO>>,
        bookingType: BookingListType
    ): List<ActivitiesListItem> =
        response.body()?.let {
            // The ResourceProvider is obtained from the Provider on every mapping instead of being
            // held by this class.
            it.toActivityItems(
                itemType = bookingType,
                resource = resource.get()
            )
        } ?: emptyList()

}
