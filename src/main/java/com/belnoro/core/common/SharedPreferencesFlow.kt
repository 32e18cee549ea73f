/*
 * Turns preference changes into a cold Flow of Unit.
 */
package com.belnoro.core.common

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits once for each change of these preferences while collected. */
fun SharedPreferences.asFlow(): Flow<Unit> = callbackFlow {
    // trySend drops the signal when the buffer is full rather than blocking the listener.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(Unit) }
    registerOnSharedPreferenceChangeListener(listener)
    // Unregisters on cancellation.
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
