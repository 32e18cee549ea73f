package com.belnoro.core.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 *  LiveData that delivers each value only once.
 *  The pending flag marks that a new value was set and not yet delivered;
 *  if several observers are registered, only one of them receives it.
 */
open class SingleEventLiveData<T> : MutableLiveData<T>() {
    /**
     * Set on each new value and cleared by the first delivery, so each value reaches an observer
     * at most once.
     */
    private val pending = AtomicBoolean(false)

    private fun dispatchIfPending(
        event: SingleEventLiveData<T>,
        observer: Observer<in T>,
        value: T,
    ) {
        // compareAndSet checks and clears in one step, so only one observer wins when several are
        // notified.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        val event = this

        super.observe(
            owner,
            object : Observer<T?> {
                @Suppress("UNCHECKED_CAST")
                override fun onChanged(t: T?) {
                    dispatchIfPending(event, observer, t as T)
                }
            }
        )
    }

    override fun setValue(value: T?) {
        // The flag is set before the super call. If observers are notified during that call, they
        // would otherwise find it false and drop the value.
        pending.set(true)
        super.setValue(value)
    }

    fun emitValue(value: T) = setValue(value)


}
