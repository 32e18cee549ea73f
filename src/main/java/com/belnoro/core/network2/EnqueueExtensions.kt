package com.belnoro.core.network2

import com.belnoro.core.error.ErrorResponse
import retrofit2.Call

/**
 * Success and failure callbacks only, with no header handling.
 */
fun <T : Any> Call<T>.enqueueWithErrorCallback(
    onSuccess: (T) -> Unit,
    onFail: (ErrorResponse) -> Unit
) = enqueueWithCallback(onSuccess = onSuccess, onError = onFail)

/**
 * The body is turned by transform off the main thread; onSuccess gets the result on the main thread.
 */
fun <T : Any, O> Call<T>.enqueueWithTransform(
    transform: (T?) -> O?,
    onSuccess: (O?) -> Unit,
    onFail: (ErrorResponse) -> Unit
) = enqueueWithProcessing({ transform(it) }, onSuccess, fail = onFail)
