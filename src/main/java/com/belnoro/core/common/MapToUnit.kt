package com.belnoro.core.common

import androidx.lifecycle.LiveData

/**
 * Runs func on each value and emits Unit, for observers that only need to know a value came.
 */
fun <X> LiveData<X>.mapToUnit(func: (X) -> Unit): LiveData<Unit> = mapLiveData(func)

@JvmName("mapToUnitOf")
fun <X> mapToUnit(source: LiveData<X>, func: (X) -> Unit): LiveData<Unit> = source.mapToUnit(func)
