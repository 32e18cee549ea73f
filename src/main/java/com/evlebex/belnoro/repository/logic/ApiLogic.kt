package com.evlebex.belnoro.repository.logic

import apierror.TeapotException
import apierror.UnauthorizedException
import appevent.AppScopeProvider
import appevent.ErrorActionBlock
import appevent.TeapotErrorAction
import appevent.UnauthorizedErrorAction
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import network.isNetworkError
import retrofit2.HttpException
import java.io.IOException

/**
 * Raw api flow of [block], each value wrapped in a [Result].
 *
 * Requests are retried up to five times, with exponential backoff,
 * on server errors and network errors.
 */
fun apiFlow (
    block: suspend () -> Any?,
): Flow<Result<Any?>> {
    // build raw flow of block
    val rawFlow = flow {
        // block runs once per collection, so every retry re-runs the whole request.
        emit(block())
    }
    // add auto-retry logic
    val autoRetryFlow = rawFlow.retryWhen { t, attempt ->
        val retryable = when (t) {
            is HttpException -> {
                // Any status of 500 or above is retried. Other HTTP codes are retried only when
                // isNetworkError holds.
                if (t.code() >= 500) true
                else t.isNetworkError()
            }
            is IOException -> true
            else -> false
        }
        // attempt starts at 0, so there are at most five retries after the first call.
        if (attempt < 5 && retryable) {
            // exponential backoff: 1000 ms doubled (attempt + 1) times
            var delayMillis = 1000.0
            // Doubles attempt + 1 times: attempt 0 waits 2000 ms, and attempt 4 waits 32000 ms.
            for (step in 0L..attempt) {
                delayMillis *= 2.0
            }
            delay(delayMillis.toLong())
            true
        } else {
            false
        }
    }
    // wrapping each value as success result
    val resultFlow = flow {
        // Wrapping happens after retryWhen, so retries only see failures of block itself.
        autoRetryFlow.collect {
            emit(Result.success(it))
        }
    }
    // error handle collector
    return resultFlow.catch { t ->
        // transform exception to more readable message
        val e = transformException(t)

        // Teapot and unauthorized emit nothing, and the flow completes with no value. The action
        // runs in the app scope, outside the collector's scope.
        when(e) {
            // run in app scope
            TeapotException ->
                AppScopeProvider.scope.value.launch(block = ErrorActionBlock(TeapotErrorAction, null))
            // run in app scope
            UnauthorizedException ->
                AppScopeProvider.scope.value.launch(block = ErrorActionBlock(UnauthorizedErrorAction, null))
            // emit exception to outflow
            else -> emit(Result.failure(e))
        }
    }
}
