/*
 * Callback that resumes a suspended coroutine with success once a Retrofit response arrives.
 */
package com.belnoro.core.service.user

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseResumer(private val continuation: CancellableContinuation<Unit>) : Lambda<Unit>(1),
    Function1<Response<ResponseBody>, Unit> {
    override fun invoke(response: Response<ResponseBody>) {
        // Failures thrown while resuming are ignored
        runCatching {
            // The response status is never inspected, so an error response also resumes normally.
            // A second resume throws, which the outer runCatching absorbs.
            continuation.resumeWith(runCatching {})
        }
    }
}
