/*
 * Pairs a payload with the socket and coroutine scope it arrived on. map changes only the payload.
 */
package com.belnoro.core.network.websocket

import okhttp3.WebSocket
import kotlinx.coroutines.CoroutineScope

class WebSocketEvent<out T>(
    val webSocket: WebSocket,
    val coroutineScope: CoroutineScope,
    val data: T
)

/**
 * block runs once, right away, and the new event reuses the same socket and scope references.
 */
inline fun <T, R> WebSocketEvent<T>.map(block: (T) -> R): WebSocketEvent<R> {
    return WebSocketEvent(webSocket, coroutineScope, block(data))
}
