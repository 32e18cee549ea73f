package com.belnoro.core.common.events

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * An extension of [callbackFlow] that takes two additional lambdas to add and remove the
 * flow producer from a collection of subscribers
 */
fun <T> flowWithLifecycle(
    add: (channel: SendChannel<T>) -> Unit,
    remove: (channel: SendChannel<T>) -> Unit
) = createFlow(add, remove)

private fun <T> createFlow(
    add: (channel: SendChannel<T>) -> Unit,
    remove: (channel: SendChannel<T>) -> Unit
): Flow<T> = callbackFlow<T> {
    // Because remove is in finally, it runs if add throws or the collector is cancelled, keeping
    // the subscriber list balanced.
    try {
        add(this)
        awaitClose()
    } finally {
        remove(this)
    }
}
