package com.belnoro.core.common.event

/**
 * Sometimes the event data is irrelevant and only the fact
 * that an event happened matters; such events carry [Unit].
 */

    fun  SingleEventLiveData<Unit>.emitUnit() = this.setValue(Unit)

    /** Hands the event on from any thread; observers get it on the main thread. */
    fun <T> SingleEventLiveData<T>.post(value: T) = this.postValue(value)
