package com.belnoro.core.common.events

import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

/**
 * Emits event to subscribers but doesn't store or replay the latest value (see [StateFlow] for this)
 * or values emitted before subscription
 */
open class EventFlow<T> : Flow<T> {
    /**
     * Guarded by lock; each collector owns one channel here while it collects.
     */
    private val subscribers: Queue<SendChannel<T>> = LinkedList()

    fun observeEvents() = flowWithLifecycle(add = { channel ->
        synchronized(lock) {
            subscribers.add(channel)
            // Runs under the lock and only when the count goes from zero to one.
            if (subscribers.size == 1) onFirstSubscriber()
        }
    },
        remove = { channel ->
            synchronized(lock) {
                subscribers.remove(channel)
                if (subscribers.size == 0) onLastUnsubscribed()
            }
        })

    /**
     * Emit an update to all current subscribers, one after another in a single coroutine
     */
    fun emit(value: T) {
        synchronized(lock) {
            // Only collectors subscribed at this moment receive the value; later subscribers never
            // see it.
            subscribers.toList() // Snapshot of the subscribers taken under the lock
        }.let { channels ->
            GlobalScope.launch {
                channels.forEach {
                    try {
                        it.send(value)
                    } catch (exception: Exception) {
                        // Cancellation stops the coroutine, but any other failure, such as a
                        // closed channel, is skipped so the remaining subscribers still get the
                        // value.
                        if (exception is CancellationException) throw exception
                        else yield()
                    }
                }
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        observeEvents().collect(collector)
    }

    /**
     * The instance itself is the monitor, so outside code synchronizing on this object contends
     * with subscribe and unsubscribe.
     */
    val lock
        get() = this

    /**
     * Override to add EventFlow-specific business logic that will run whenever the
     * number of subscribers of the current object goes up to one
     */
    open fun onFirstSubscriber() { }

    /**
     * Override to add EventFlow-specific business logic that will run after the last
     * flow collector unsubscribes from the current object
     */
    open fun onLastUnsubscribed() { }
}
