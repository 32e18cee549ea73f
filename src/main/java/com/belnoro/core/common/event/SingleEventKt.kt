package com.belnoro.core.common.event

/**
 * Sometimes the event data is irrelevant and only the fact
 * that an event happened matters; such events carry [Unit].
 */

    fun  SingleEventLiveData<Unit>.emitUnit() = this.setValue(Unit)
