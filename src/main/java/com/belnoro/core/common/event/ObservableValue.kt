/*
 * MutableLiveData seeded at construction, whose currentValue returns the held value cast to T.
 */
package com.belnoro.core.common.event

import androidx.lifecycle.MutableLiveData

class ObservableValue<T>(value: T): MutableLiveData<T>(value) {
    @Suppress("UNCHECKED_CAST")
    fun currentValue(): T = value as T
}
