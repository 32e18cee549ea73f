/*
 * Turns LiveData into a Flow, and re-emits a flow's latest value whenever a control flow fires.
 * LiveData values pass through a conflated channel to the collector, and the observer is detached
 * on the main thread when collection stops.
 */
package com.belnoro.core.common.datetime

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <T> LiveData<T?>.asFlowNullSafe() : Flow<T> = flow<T> {
    // Conflated, so a slow collector sees only the newest value.
    val channel : Channel<T> = Channel(Channel.CONFLATED)

    val observer = Observer<T?> { value ->
        channel.offerValue(value)
    }

    withContext(Dispatchers.Main.immediate) {
        observeForever(observer)
    }
    try {
        for (value in channel) {
            emit(value)
        }
    } finally {
        // Launched separately because the collecting coroutine may already be cancelled here.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            removeObserver(observer)
        }
    }

}

// Null values are skipped; send failures are swallowed.
private fun <T> SendChannel<T>.offerValue(value: T?) {
    value ?: return
    runCatching { trySend(value).isSuccess }
}

/**
 * Each new upstream value cancels the previous control subscription, and each control emission
 * re-emits that value.
 */
fun <T> Flow<T>.withRepeatControl(
    controlFlow: Flow<*>,
    shouldRefreshOnStart: () -> Boolean = { true }
): Flow<T> = flatMapLatest { value ->
    controlFlow
        .map { value }
        .let { flow ->
            if (shouldRefreshOnStart()) {
                flow.onStart { emit(value) }
            } else {
                flow
            }
        }
}
