/*
 * Resumes a suspended coroutine with an ErrorResponseException that wraps the given error
 * response.
 */
package com.belnoro.core.network2

import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ErrorResponseException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationResumer(private val continuation: CancellableContinuation<Any>) :
    (ErrorResponse) -> Unit {

    override fun invoke(error: ErrorResponse) {
        onOutcome(error)
    }

    private fun onOutcome(error: ErrorResponse) {
        try {
            // Resuming an already resumed continuation throws, and the catch swallows that, so a
            // late second outcome has no effect.
            continuation.resumeWithException(ErrorResponseException(error))
        } catch (e: Throwable) {
            // ignored
        }
    }
}
