package com.belnoro.core.network.websocket

import i.h0
import kotlinx.coroutines.CoroutineScope

class WebSocketEvent<out T>(
    val webSocket: h0,
    val coroutineScope: CoroutineScope,
    val data: T
)

inline fun <T, R> WebSocketEvent<T>.map(block: (T) -> R): WebSocketEvent<R> {
    return WebSocketEvent(webSocket, coroutineScope, block(data))
}
