package com.belnoro.coreui.common.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the lifecycle's state after each of its events, for as long as the flow is collected.
 */
fun Lifecycle.asFlow(): Flow<Lifecycle.State> = callbackFlow {
    val observer = LifecycleEventObserver { _, _ -> trySend(currentState) }
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}
