/*
 * Shares one reconnecting WebSocket per URL among its collectors and restarts it whenever the auth
 * token changes. getFlow registers the caller in a pool keyed by URL with a use count, then
 * collects the shared flow. On completion or cancellation it decrements that count and drops the
 * entry at zero.
 */
package com.belnoro.core.network.websocket

import androidx.lifecycle.asFlow
import com.belnoro.core.service.authentication.AuthService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import okhttp3.OkHttpClient

class WebSocketManager(private val authService: AuthService, private val okHttpClient: OkHttpClient) {

    /**
     * Only the token half of the LiveData pair is kept, and distinctUntilChanged stops a repeated
     * token from forcing a reconnect.
     */
    private val authTokenFlow =
        authService.getToken().asFlow()
            .map { (token, _) -> token }
            .distinctUntilChanged()

    /**
     * Maps each URL to its active collector count and shared flow; it is read and written only
     * under synchronized(pool).
     */
    private val pool = LinkedHashMap<String, Pair<Int, Flow<WebSocketEvent<String>>>>()

    /** Get a flow that corresponds to the given [url]. The produced flow will have the same behavior as [webSocketTextFlow]. */
    fun getFlow(url: String): Flow<WebSocketEvent<String>> = flow {
        try {
            val flow = synchronized(pool) {
                (pool[url] ?: run {
                    // A new token closes the old socket and opens one with that token;
                    // WhileSubscribed keeps the connection only while someone collects.
                    val webSocketFlow = authTokenFlow
                        .flatMapLatest { token -> okHttpClient.webSocketTextFlow(WebSocketRequest(url, token)) }
                        .shareIn(GlobalScope, SharingStarted.WhileSubscribed())
                    0 to webSocketFlow
                }).also { (count, flow) -> pool[url] = count + 1 to flow }
            }.second
            emitAll(flow)
        } finally {
            synchronized(pool) {
                val entry = pool.getValue(url)
                val count = entry.first - 1
                require(count >= 0) { "Active number of users of $url is less than zero!" }
                // With two collectors the count is 2; the first to stop leaves 1, and the second
                // removes the entry so the next call builds a fresh flow.
                if (count == 0) pool.remove(url) else pool[url] = count to entry.second
            }
        }
    }
}
