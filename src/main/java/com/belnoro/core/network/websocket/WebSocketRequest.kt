package com.belnoro.core.network.websocket

/**
 * Represents the web socket request.
 */
class WebSocketRequest(
    /** Base url for web socket. */
    val url: String,
    /** Auth token for web socket. */
    val token: String?
)
