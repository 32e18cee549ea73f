/*
 * Represents a result that is either a failure value (Left) or a success value (Right), with
 * helpers that run on the Right value and pass a Left through untouched, so chained steps stop at
 * the first failure. Either.catch and the infix catch turn thrown exceptions into Left, but
 * rethrow Error and CancellationException. The Flow extensions turn an upstream exception into a
 * Left element instead of a thrown one.
 */
package com.belnoro.core.model

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

sealed class Either<out L, out R> {
    data class Left<L>(val a: L) : Either<L, Nothing>()
    data class Right<R>(val b: R) : Either<Nothing, R>()

    companion object {
        /**
         * Error and CancellationException are rethrown so that fatal faults and coroutine
         * cancellation keep propagating instead of being returned as a Left.
         */
        inline fun <T> catch(block: () -> T): Either<Throwable, T> {
            return try {
                val res = block()
                Right(res)
            } catch (t: Throwable) {
                if (t is Error || t is CancellationException) throw t
                else Left(t)
            }
        }

    }
}

fun <T> Flow<T>.attempt(): Flow<Either<Throwable, T>> {
    // Each element becomes a Right; an exception thrown upstream is emitted as one final Left,
    // after which the flow completes.
    return this
        .map { Either.Right(it) as Either<Throwable, T> }
        .catch { emit(Either.Left(it)) }
}

// An empty flow yields a Left holding a NullPointerException.
suspend fun <T> Flow<T>.attemptFirst(): Either<Throwable, T> {
    // firstOrNull stops collecting after the first element, so a failure that would come later is
    // never seen.
    return this.attempt().firstOrNull() ?: Either.Left(NullPointerException())
}

/**
 * A Left counts as false; a Right yields its own Boolean.
 */
fun Either<*, Boolean>.test(): Boolean {
    return this.fold(
        ifLeft = { false },
        ifRight = { it }
    )
}

inline fun <L, R> Either<L, R>.test(predicate: (R) -> Boolean): Boolean {
    return when (this) {
        is Either.Left -> false
        is Either.Right -> predicate(this.b)
    }
}

inline fun <X> Either<*, X>.exists(predicate: (X) -> Boolean): Boolean {
    return when (this) {
        is Either.Left -> false
        is Either.Right -> predicate(this.b)
    }
}

/**
 * Throws the Throwable held by the Left itself.
 */
fun <L : Throwable, R> Either<L, R>.orThrow(): R {
    return when (this) {
        is Either.Left -> throw this.a
        is Either.Right -> this.b
    }
}

fun <L, R> Either<L, R>.orNull(): R? {
    return when (this) {
        is Either.Left -> null
        is Either.Right -> this.b
    }
}

/**
 * A Left passes through unchanged; only exceptions thrown by block become a Left, with the same
 * rethrow rule as Either.catch.
 */
inline infix fun <reified T: Throwable, X, R> Either<T, X>.catch(block: (X) -> R): Either<Throwable, R> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> {
            try {
                Either.Right(block(this.b))
            } catch (t: Throwable) {
                if (t is Error || t is CancellationException) throw t
                else Either.Left(t)
            }
        }
    }
}

inline fun <L, X, R> Either<L, X>.flatMap(block: (X) -> Either<L, R>): Either<L, R> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> block(this.b)
    }
}

inline fun <L, R, X> Either<L, R>.map(block: (R) -> X): Either<L, X> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(block(this.b))
    }
}

inline fun <L, R, M> Either<L, R>.mapLeft(block: (L) -> M): Either<M, R> {
    return when (this) {
        is Either.Left -> Either.Left(block(this.a))
        is Either.Right -> this
    }
}

/**
 * Lets a Left recover, for example Left(e) becomes whatever block(e) returns, possibly a Right.
 */
inline fun <L, R, M> Either<L, R>.flatMapLeft(block: (L) -> Either<M, R>): Either<M, R> {
    return when (this) {
        is Either.Left -> block(this.a)
        is Either.Right -> this
    }
}

inline fun <L, R, T> Either<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T {
    return when (this) {
        is Either.Left -> ifLeft(this.a)
        is Either.Right -> ifRight(this.b)
    }
}

/**
 * block runs only for its side effect, and the same instance is returned.
 */
inline fun <L, R> Either<L, R>.tap(block: (R) -> Unit): Either<L, R> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> block(this.b).let { this }
    }
}

/**
 * Right(Left(x)) becomes Left(x) and Right(Right(y)) becomes Right(y).
 */
fun <L, R> Either<L, Either<L, R>>.flatten(): Either<L, R> {
    return when (this) {
        is Either.Left -> this
        is Either.Right -> this.b
    }
}
