package com.belnoro.core.model

/**
 * The state of a value being loaded: Success holds the data, Failure the error, and Loading the
 * progress so far together with the last finished (Success or Failure) state, if any.
 */
sealed class RichResult<out T> {
    data class Success<out T>(val data: T) : RichResult<T>()
    data class Failure<out T>(val exception: Throwable) : RichResult<T>()
    data class Loading<out T>(
        val progress: Float? = null,
        val lastTerminalState: RichResult<T>? = null
    ) : RichResult<T>()
}

/**
 * The data of a Success, or of the Success that a Loading still holds; null otherwise.
 */
fun <T> RichResult<T>.orNull(): T? {
    return when (this) {
        is RichResult.Success -> this.data
        is RichResult.Failure -> null
        is RichResult.Loading -> this.lastTerminalState?.orNull()
    }
}

/**
 * A Loading gives the finished state it holds (null when there is none); a finished state gives
 * itself.
 */
fun <T> RichResult<T>.preferTerminalState(): RichResult<T>? {
    return when (this) {
        is RichResult.Loading -> this.lastTerminalState
        else -> this
    }
}

/**
 * Null for a Loading, which is neither side.
 */
inline fun <T, R> RichResult<T>.fold(ifFailure: (Throwable) -> R, ifSuccess: (T) -> R): R? {
    return when (this) {
        is RichResult.Success -> ifSuccess(this.data)
        is RichResult.Failure -> ifFailure(this.exception)
        is RichResult.Loading -> null
    }
}
