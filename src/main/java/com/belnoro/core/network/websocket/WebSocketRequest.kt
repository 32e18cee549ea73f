package com.belnoro.core.network.websocket

/**
 * Represents the web socket request.
 */
internal class WebSocketRequest(
    /** Base url for web socket. */
    val url: String,
    /** Auth token for web socket. */
    val token: String?
)
