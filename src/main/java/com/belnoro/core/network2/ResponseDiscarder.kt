/*
 * Singleton callback for response headers that does nothing, for use where a callback is required.
 */
package com.belnoro.core.network2

import okhttp3.Headers

/**
 * Callback that ignores its argument.
 */
object ResponseDiscarder : (Headers?) -> Unit {
    override fun invoke(response: Headers?) {
        handleResponse(response)
    }

    @Suppress("EmptyBlock")
    fun handleResponse(response: Headers?) {
        // no-op
    }
}
