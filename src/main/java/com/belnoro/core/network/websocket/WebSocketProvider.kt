/*
 * Builds an absolute endpoint address from the configured API base URL, opens a web socket event
 * stream for it through WebSocketManager, and decodes each event's string payload with Gson into
 * an order notification, carrying the original socket and coroutine scope over into the new event.
 */
package com.belnoro.core.network.websocket

import com.belnoro.core.common.config.ServerConfig
import com.belnoro.core.model.Either
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Provides implementation of the [WebSocketApi] using [WebSocketManager].
 */
class WebSocketProvider(
    private val env: ServerConfig,
    private val gson: Gson,
    private val webSocketManager: WebSocketManager
) : WebSocketApi {

    /**
     * Get the [Flow] instance for this request.
     */
    private fun get(endpoint: String): Flow<WebSocketEvent<String>> =
        webSocketManager.getFlow(getEndpointUrl(endpoint))

    /**
     * Returns the url of the endpoint.
     */
    private fun getEndpointUrl(endpoint: String): String {
        val baseUrl = env.apiUrl.toHttpUrl()
        return baseUrl.resolve(endpoint)?.toString()
            ?: throw IllegalArgumentException("Could not resolve url to the web socket endpoint.")
    }

    override fun notificationsOrder(orderId: Long): Flow<WebSocketEvent<Either<Throwable, WebSocketApi.NotificationsOrder>>> =
        get(endpoint = "/api/v3/ws/orders/$orderId").map { event ->
            // Parse failures become Left; errors and cancellation are rethrown
            val either: Either<Throwable, WebSocketApi.NotificationsOrder> = try {
                Either.Right(
                    gson.fromJson(
                        event.data,
                        WebSocketApi.NotificationsOrder::class.java
                    )
                )
            } catch (e: Throwable) {
                // Because Throwable is caught, rethrowing CancellationException keeps coroutine
                // cancellation of the collector working instead of turning it into a Left value.
                if (e is Error || e is CancellationException) {
                    throw e
                }
                Either.Left(e)
            }
            // The original event's data is dropped here; only the parsed result travels on.
            WebSocketEvent(event.webSocket, event.coroutineScope, either)
        }

}
