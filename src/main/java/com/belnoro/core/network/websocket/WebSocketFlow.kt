/*
 * Turns an OkHttp WebSocket into a cold flow of text messages that reconnects after failures. Each
 * value of the retry counter opens one socket inside a channelFlow. When the counter changes,
 * flatMapLatest cancels the previous socket and starts a new one. A failure without a 4xx response
 * bumps the counter, and every attempt after the first waits before connecting.
 */
package com.belnoro.core.network.websocket

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Pause before each reconnect; attempt 0 connects at once.
 */
private const val RETRY_DELAY_MS = 1_000L

private fun WebSocketRequest.toOkhttpRequestBuilder(): Request.Builder =
    Request.Builder()
        .url(url)
        .run {
            // With a null token no Authorization header is added and the builder is returned as
            // is.
            token?.let {
                header("Authorization", "Bearer $it") ?: this
            } ?: this
        }

fun OkHttpClient.webSocketTextFlow(
    request: WebSocketRequest,
    retrySink: MutableStateFlow<Int> = MutableStateFlow(0)
): Flow<WebSocketEvent<String>> = retrySink
    .onEach { if (it > 0) delay(RETRY_DELAY_MS) }
    .flatMapLatest { attempt ->
        channelFlow {
            val client = this@webSocketTextFlow
            val listener =
                object : WebSocketListener() {
                    override fun onFailure(
                        webSocket: WebSocket,
                        t: Throwable,
                        response: Response?
                    ) {
                        super.onFailure(webSocket, t, response)
                        // Client errors are not retried
                        if (response?.code in 400..499) return
                        // attempt + 1 always differs from the current value, so the StateFlow
                        // emits and this socket is replaced; a failure on attempt 0 sets 1, which
                        // reconnects after RETRY_DELAY_MS.
                        retrySink.value = attempt + 1
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        super.onMessage(webSocket, text)
                        val event = WebSocketEvent(webSocket, this@channelFlow, text)
                        // trySend never suspends the OkHttp callback; a message that cannot be
                        // sent is dropped.
                        runCatching { trySend(event) }
                    }
                }

            val socket = client.newWebSocket(request.toOkhttpRequestBuilder().build(), listener)
            // The channel stays open until the collector cancels or the next attempt starts, and
            // then the socket is cancelled.
            awaitClose { socket.cancel() }
        }
    }
