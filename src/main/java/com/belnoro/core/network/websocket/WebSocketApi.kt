package com.belnoro.core.network.websocket

import com.belnoro.core.model.Either
import kotlinx.coroutines.j3.f_2

interface WebSocketApi {

    fun notificationsOrder(
        id: Long
    ): f_2<WebSocketEvent<Either<Throwable, NotificationsOrder>>>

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
