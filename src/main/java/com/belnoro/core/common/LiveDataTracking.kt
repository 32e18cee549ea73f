package com.belnoro.core.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

/**
 * Hands each value of [source] to [track] before it reaches the observers of the result.
 */
fun <T : Any> trackValues(source: LiveData<T>, track: (T) -> Unit): LiveData<Any> =
    source.map<T, Any> {
        track(it)
        it
    }
