/*
 * Cancels the wrapped Retrofit call on invocation, swallowing any exception that cancel throws.
 */
package com.belnoro.core.network2

import retrofit2.Call

class CallCanceller(private val call: Call<*>) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        try {
            call.cancel()
        } catch (ex: Throwable) {
            // ignored
        }
    }
}
