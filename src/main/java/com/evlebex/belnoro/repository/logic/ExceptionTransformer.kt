package com.evlebex.belnoro.repository.logic

import Aa.a_2
import apierror.ApiException
import apierror.NetworkException
import apierror.TeapotException
import apierror.UnauthorizedException
import apierror.UnknownApiException
import com.google.gson.GsonBuilder
import com.google.gson.m
import com.evlebex.belnoro.data.BaseResponse
import errorbody.ErrorBodyText
import network.isNetworkError
import retrofit2.HttpException

/**
 * Transform exception to
 * less complicated and more readable.
 */
fun transformException (e: Throwable): Throwable {
    // retrieve cause as target, or origin when there is none
    val target = e.cause ?: e
    // is this target network error
    if (target.isNetworkError()) return NetworkException(
        message = target.toString(),
        throwable = target,
    )
    // http exception error handle
    if (target is HttpException) return try {
        // Any exception while reading or parsing the error body is returned as the result, not
        // thrown.
        when (target.code()) {
            // unauthorized exception
            401 -> UnauthorizedException
            // teapot exception
            418 -> TeapotException
            // normal exception or unknown
            else -> target.parseErrorBody()
                ?.let { ApiException(it.code, it.message) }
                ?: UnknownApiException
        }
    } catch (t: Throwable) {
        // failure while handling becomes the result
        t
    }
    // do nothing, return origin
    return e
}

/**
 * Returns null when there is no response or error body, or when the body text is empty. The body
 * is read to its end.
 */
fun HttpException.parseErrorBody (): BaseResponse<m>? =
    // parse error body text
    response()
        ?.errorBody()
        ?.charStream()
        ?.readText()
        ?.takeIf { it.isNotEmpty() }
        ?.let { errorText ->
            val bodyText = ErrorBodyText(errorText)
            // get json parser gson
            val gson = GsonBuilder()
                .apply {
                    i = true
                    k = true
                }
                .create()
            // specific type
            val type = object : a_2<BaseResponse<m>>() {}.type
            // A null parse result makes transformException return UnknownApiException.
            gson.fromJson<BaseResponse<m>>(bodyText.toString(), type)
        }
