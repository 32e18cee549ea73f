package com.belnoro.core.network2

import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.authentication.AuthService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Headers
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ResponseCallback<T>(
    private val success: (T) -> Unit,
    private val headersCallback: ((Headers?) -> Unit)? = null,
    private val errorCallback: ((ErrorResponse) -> Unit)?,
    private val responseCallback: ((Response<T>) -> Unit)? = null
) : Callback<T> {

    /**
     * Caps token-refresh retries at one per callback. RetryOnRefresh re-enqueues with this same
     * instance, so the count carries over to the retried call.
     */
    private var retryCount = 0
    private val gson: Gson = ComponentHolder.appComponent.gson
    private val authService: AuthService = ComponentHolder.appComponent.authService

    private fun createErrorList(message: String?) = arrayListOf(
        ErrorItem(
            code = "404",
            message = message.orEmpty()
        )
    )

    private fun parseErrorBody(response: Response<T>?): ErrorBody {
        val errorString = response?.errorBody()?.string()
        return try {
            gson.fromJson(errorString, ErrorBody::class.java)
        } catch (e: JsonSyntaxException) {
            // A body that is not valid JSON becomes one error with code "404", whose message is
            // the raw body text.
            ErrorBody(
                errorType = "Unacceptable",
                errors = createErrorList(errorString)
            )
        } catch (e: Exception) {
            ErrorBody(errorType = "Unknown", errors = emptyList())
        }
    }

    /**
     * Reads only the first error, so the list needs at least one entry.
     */
    private fun ErrorBody.toThrowable(): Throwable =
        Throwable(
            message = errorType,
            cause = Throwable(
                message = errors[0].message,
                cause = Throwable(errors[0].code)
            )
        )

    private fun handleFailureResponse(call: Call<T>?, response: Response<T>?) {
        try {
            val body = parseErrorBody(response)

            fun createError(responseType: ResponseType, exception: Throwable, code: String?) =
                ErrorResponse(
                    responseType = responseType,
                    throwable = exception,
                    customErrorCode = code
                )

            val exception = body.toThrowable()
            when {
                // Only the first error's code picks the branch.
                body?.errors?.get(0)?.code == "SystemErrorNotAuthorized" ->
                    createError(ResponseType.UNAUTHORIZED, exception, null).let { errorCallback?.invoke(it) }

                body?.errors?.get(0)?.code == "UserErrorInvalidJWTToken" || body?.errors?.get(0)?.code == "UserErrorJWTTokenMustBeRefreshed" ->
                    if (retryCount < 1) {
                        // Reattempt after refresh to see if that helps
                        retryWithRefresh(call)
                    } else {
                        // Don't continue to reattempt the same call again
                        createError(ResponseType.UNAUTHORIZED, exception, null).let { errorCallback?.invoke(it) }
                    }
                else -> {
                    val code = response?.code()
                    // Builds a short summary. For example, a blank body on a 500 gives "500", and
                    // a body with errorType "X" and 2 errors gives "X [2 errors, 500]".
                    val errorText = try {
                        val errorString = response?.errorBody()?.string()
                        if (errorString.isNullOrBlank()) {
                            "$code"
                        } else {
                            gson.fromJson(errorString, ErrorBody::class.java)
                                .let { "${it.errorType} [${it.errors.size} errors, $code]" }
                        }
                    } catch (e: Exception) {
                        "${e::class.simpleName} [no model, $code]"
                    }

                    createError(ResponseType.GENERAL_ERROR, exception, errorText)
                        .let { errorCallback?.invoke(it) }
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            errorCallback?.invoke(
                ErrorResponse(
                    responseType = ResponseType.NOT_FOUND
                )
            )
            Timber.e(e)
        }
    }

    private fun retryWithRefresh(call: Call<T>?) {
        // Counts the retry before the refresh starts, so a second token error on the retried call
        // reaches errorCallback instead of refreshing again.
        retryCount++
        authService.getToken(
            forceRefresh = true,
            callback = RetryOnRefresh(call, this)
        )
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        // A cancelled call reports nothing to any callback.
        if (call == null || call.isCanceled) {
            return
        }

        dispatchError(t, errorCallback)
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {

        // Headers are passed on for every response, errors included, before the status is checked.
        headersCallback?.invoke(response?.headers())

        val code = response?.code()
        // A null response has a null code and falls through to handleFailureResponse.
        when (code) {
            in 200..399 -> {
                // 3xx codes count as success too, and a missing body reaches success as null.
                @Suppress("UNCHECKED_CAST")
                success(response?.body() as T)
                responseCallback?.invoke(response!!)
            }
            401 -> errorCallback?.invoke(ErrorResponse(responseType = ResponseType.UNAUTHORIZED))
            503 -> errorCallback?.invoke(ErrorResponse(responseType = ResponseType.EMPTY))
            502, 504 -> errorCallback?.invoke(ErrorResponse(responseType = ResponseType.TIMEOUT))
            404 -> {
                val errorBody = parseErrorBody(response)
                val exception = errorBody.toThrowable()
                errorCallback?.invoke(
                    ErrorResponse(
                        responseType = ResponseType.NOT_FOUND,
                        throwable = exception,
                        customErrorCode = errorBody?.errors?.getOrNull(0)?.code
                    )
                )
            }
            else -> handleFailureResponse(call, response)
        }
    }

    /**
     * Enqueues the call again once the token refresh has finished.
     */
    private class RetryOnRefresh<T>(
        private val call: Call<T>?,
        private val responseCallback: ResponseCallback<T>
    ) : (Boolean) -> Unit {
        /**
         * Re-enqueues whether or not the refresh succeeded.
         */
        override fun invoke(success: Boolean) {
            // The refresh result is ignored; the call is retried either way.
            call?.clone()?.enqueue(responseCallback)
        }
    }

    companion object {
    }
}
