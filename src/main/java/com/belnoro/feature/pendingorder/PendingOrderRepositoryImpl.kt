/*
 * Supplies pending-order data in three ways: a live notification stream per order, a snapshot
 * built from two order requests, and a cancel request. getOrderInfo first fetches the general
 * order to extract restaurant and delivery coordinates. It then fetches the pending-order DTO and
 * maps its status string and timing fields into PendingOrderInfo. Both suspend functions turn
 * ordinary failures into Either.Left, while Errors and cancellation are rethrown.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.model.Either
import com.belnoro.core.model.api.Location
import com.belnoro.core.model.api.PendingOrderCancelResponse
import com.belnoro.core.network.websocket.WebSocketApi
import com.belnoro.core.network.websocket.WebSocketEvent
import com.belnoro.core.network.websocket.WebSocketProvider
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.network2.awaitResponse
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.feature.myorder.MyOrderApi
import com.belnoro.model.api.PendingOrderDTO
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.joda.time.DateTime
import java.util.concurrent.CancellationException

internal class PendingOrderRepositoryImpl(
    private val api: PendingOrderAPI,
    private val orderApi: MyOrderApi,
    private val webSocketProvider: WebSocketProvider,
) : PendingOrderRepository {
    override fun observeOrderNotifications(
        orderId: Long,
    ): Flow<WebSocketEvent<Either<Throwable, WebSocketApi.NotificationsOrder>>> =
        webSocketProvider.notificationsOrder(orderId)

    /**
     * Maps the server's status string, using the order type and whether the restaurant is open to
     * split some cases. For example, "initiated" becomes PENDING on a takeaway order and
     * ASSIGNING_TO_DRIVER on any other type, and an unrecognised string becomes UNSPECIFIED.
     */
    private fun toPendingOrderState(
        pendingOrderDTO: PendingOrderDTO,
        orderLocation: PendingOrderInfo.OrderLocation,
    ): PendingOrderInfo = PendingOrderInfo(
        status = when (pendingOrderDTO.status) {
            "pending" -> if (pendingOrderDTO.isRestaurantOpen)
                PendingOrderInfo.OrderStatus.PENDING else PendingOrderInfo.OrderStatus.CLOSED
            "initiated" -> if (isTakeaway(pendingOrderDTO))
                PendingOrderInfo.OrderStatus.PENDING else PendingOrderInfo.OrderStatus.ASSIGNING_TO_DRIVER
            "assigning driver" -> PendingOrderInfo.OrderStatus.ASSIGNING_TO_DRIVER
            "preparing" -> PendingOrderInfo.OrderStatus.PREPARING_ORDER
            "picked up" -> PendingOrderInfo.OrderStatus.PICKED_UP
            "completed" -> PendingOrderInfo.OrderStatus.COMPLETED
            "upcoming" -> if (isTakeaway(pendingOrderDTO))
                PendingOrderInfo.OrderStatus.COMPLETED else PendingOrderInfo.OrderStatus.UPCOMING
            "cancelled" -> PendingOrderInfo.OrderStatus.CANCELED
            "expired" -> PendingOrderInfo.OrderStatus.CANCELED
            else -> PendingOrderInfo.OrderStatus.UNSPECIFIED
        },
        shouldShowMap = pendingOrderDTO.showMap ?: false,
        statusLogs = pendingOrderDTO.statusLogs ?: listOf(),
        driver = pendingOrderDTO.driver,
        location = orderLocation,
        timerEnd = pendingOrderDTO.timeToExpireMilli?.let {
            // The expiry is fixed relative to the moment of mapping, so a timeToExpireMilli of
            // 90000 gives now plus 90 seconds.
            DateTime.now().plusMillis(it.toInt()) },
        estimatedDeliveryTime = pendingOrderDTO.estimatedAt?.let { DateTime(it) },
        isTakeaway = isTakeaway(pendingOrderDTO),
    )


    private fun isTakeaway(pendingOrderDTO: PendingOrderDTO): Boolean {
        return pendingOrderDTO.orderType == "takeaway"
    }

    override suspend fun cancelOrder(orderId: Long): Either<Throwable, Unit> = try {
        val call = api.cancelOrder(orderId, PendingOrderCancelResponse())
        // Bridges the callback-based call into the coroutine. The error callback resumes with
        // ErrorResponseException, which the outer catch turns into Left, and the success callback
        // resumes with Unit.
        suspendCancellableCoroutine<Unit> { continuation ->
            call.enqueue(
                ResponseCallback<PendingOrderDTO>(
                    errorCallback = { error ->
                        runCatching {
                            // runCatching keeps any exception raised by resuming the continuation
                            // inside the callback.
                            continuation.resumeWithException(ErrorResponseException(error))
                        }
                    },
                    success = {
                        runCatching { continuation.resume(Unit) }
                    },
                ),
            )

            // Cancelling the coroutine also cancels the in-flight call, and any failure of that
            // cancel is ignored.
            continuation.invokeOnCancellation {
                try {
                    call.cancel()
                } catch (ignored: Throwable) {
                }
            }
        }
        Either.Right(Unit)
    } catch (e: Throwable) {
        // Errors and coroutine cancellation propagate; other failures become Left
        if (e is Error || e is CancellationException) throw e
        Either.Left(e)
    }

    override suspend fun getOrderInfo(orderId: Long): Either<Throwable, PendingOrderInfo> = try {
        // The two requests run one after the other, so if this first one fails, the pending-order
        // request is never made.
        val orderLocations = orderApi.fetchOrder(orderId).awaitResponse().let {
            PendingOrderInfo.OrderLocation(
                restaurant = it.restaurant?.let { restaurant ->
                    val lat = restaurant.lat
                    val lon = restaurant.lon
                    // A location is built only when both coordinates are present, so a missing lat
                    // or lon yields null for that end.
                    if (lat != null && lon != null) {
                        Location(
                            lat = lat,
                            lon = lon,
                        )
                    } else null
                },
                delivery = it.deliveryAddress?.let { address ->
                    if (address.lat != null && address.lon != null) {
                        Location(
                            lat = address.lat,
                            lon = address.lon,
                        )
                    } else null
                },
            )
        }
        Either.Right(
            api.fetchOrder(orderId).awaitResponse().let {
                toPendingOrderState(it, orderLocations)
            }
        )
    } catch (e: Throwable) {
        // Follows the same rule as cancelOrder: Errors and cancellation are rethrown, and
        // everything else becomes Left.
        if (e is Error || e is CancellationException) throw e
        Either.Left(e)
    }
}
