/*
 * Declares a websocket stream of notifications for one order id. Each event carries either an
 * error or the order's driver provider and latitude/longitude.
 */
package com.belnoro.core.network.websocket

import com.belnoro.core.model.Either
import kotlinx.coroutines.flow.Flow

interface WebSocketApi {

    fun notificationsOrder(
        id: Long
    ): Flow<WebSocketEvent<Either<Throwable, NotificationsOrder>>>

    data class NotificationsOrder(
        val orderId: Long,
        val driver: Driver
    ) {
        data class Driver(
            val provider: String,
            val location: Location
        ) {
            data class Location(
                val lat: Double,
                val lon: Double
            )
        }
    }
}
