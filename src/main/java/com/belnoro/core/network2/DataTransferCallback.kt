package com.belnoro.core.network2

import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import okhttp3.internal.http2.StreamResetException
import okhttp3.Headers
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback

/**
 * Each call starts its own job. lambdaCall runs after time ms only if the returned Job is not
 * cancelled first, so callers cancel the previous job to get debouncing.
 */
fun <T : Any> Call<T>.debounce(
    time: Long = 250L,
    coroutineScope: CoroutineScope = GlobalScope,
    lambdaCall: (Call<T>) -> Unit
): Job =
    coroutineScope.launch {
        delay(time)
        lambdaCall(this@debounce)
    }

fun <T : Any> Call<T>.enqueueWithCallback(
        onSuccess: (T) -> Unit,
        onResponse: ((Headers?) -> Unit)? = null,
        onError: ((ErrorResponse) -> Unit)?,
    ) = this.enqueue(
        ResponseCallback(
            success = onSuccess,
            headersCallback = onResponse,
            errorCallback = onError,
        )
    )

fun <T : Any, O> Call<T>.enqueueWithProcessing(
    preProcessing: suspend (T) -> O?,
    success: (O?) -> Unit,
    responseDiscarder: ((Headers) -> Unit)? = null,
    fail: (ErrorResponse) -> Unit,
    coroutineScope: CoroutineScope = GlobalScope
) {
    this.enqueueWithProcessingSuspend(
        preProcessing,
        { dataAfterProcess -> success(dataAfterProcess) },
        responseDiscarder,
        fail,
        coroutineScope
    )
}

fun <T : Any, O> Call<T>.enqueueWithProcessingSuspend(
    preProcessing: suspend (T) -> O?,
    success: suspend (O?) -> Unit,
    responseDiscarder: ((Headers) -> Unit)? = null,
    fail: (ErrorResponse) -> Unit,
    coroutineScope: CoroutineScope = GlobalScope
) = this.enqueueWithCallback(
    onSuccess = { successData ->
        try {
            // preProcessing runs on Dispatchers.IO, and its result is then passed to success on
            // Dispatchers.Main.
            coroutineScope.launch(Dispatchers.IO) {
                val afterProcess = preProcessing(successData)
                withContext(Dispatchers.Main) {
                    success(afterProcess)
                }
            }
        } catch (e: Exception) {
            dispatchError(e, fail)
        }
    },
    onResponse = responseDiscarder?.let { discard -> { headers: Headers? -> headers?.let(discard) } },
    onError = fail
)

/**
 * A Retrofit Call can be executed only once, so a clone is enqueued and this call stays unused.
 */
fun <T : Any> Call<T>.enqueueClone(callback: Callback<T>) {
    this.clone().enqueue(callback)
}


/**
 * Classes are compared exactly, so subclasses never match. Since && binds tighter than ||, each
 * message check applies only to its own class.
 */
fun Throwable.isCancelledOrClosed() =
    this::class.java == IOException::class.java ||
            this::class.java == SocketException::class.java && this.message?.lowercase()
        ?.contains("closed") == true ||
            this::class.java == StreamResetException::class.java && this.message?.lowercase()
        ?.contains("cancel") == true


internal fun dispatchError(e: Throwable?, errorBlock: ((ErrorResponse) -> Unit)?) {
    e?.let { Timber.e(it) }
    // Matching is by exact class, so an unlisted subclass, even of IOException, falls through to
    // GENERAL_ERROR with its simple class name as the message.
    when (e?.javaClass) {
        null -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.GENERAL_ERROR,
                throwable = e,
                info = "something went wrong",
            )
        )
        UnknownHostException::class.java -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.NO_INTERNET,
                throwable = e,
            )
        )
        IOException::class.java -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.NO_INTERNET,
                throwable = e,
            )
        )
        InterruptedIOException::class.java -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.NO_INTERNET,
                throwable = e,
            )
        )
        SocketTimeoutException::class.java -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.TIMEOUT,
                throwable = e,
            )
        )
        else -> errorBlock?.invoke(
            ErrorResponse(
                responseType = ResponseType.GENERAL_ERROR,
                throwable = e,
                info = e?.let { it::class.simpleName }
            )
        )
    }
}


/**
 * helper function to set value in background
 * @param background suspend function to call in background
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.setValueAsync(
    coroutineScope: CoroutineScope = GlobalScope,
    background: suspend (T) -> T,
) = coroutineScope.launch(Dispatchers.IO) {
    // The value is read when the job starts and the result is written on Main, so a value set in
    // between is overwritten.
    val processedValue = background(value as T)
    withContext(Dispatchers.Main) {
        value = processedValue
    }
}

suspend inline fun <T: Any> retrofit2.Call<T>.awaitResponse(): T =
    suspendCancellableCoroutine {
        // A null body makes !! throw, and the inner runCatching turns that into a failed
        // resumption instead of a crash.
        enqueue(ResponseCallback(
            IgnoreCallback,
            ResponseDiscarder,
            @Suppress("UNCHECKED_CAST")
            ContinuationResumer(it as CancellableContinuation<Any>)
        ) { response -> runCatching { it.resumeWith(runCatching { response.body()!! }) } })

        it.invokeOnCancellation(CallCanceller(this))
    }
