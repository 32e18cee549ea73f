package flow.lifecycle.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow until this owner is destroyed, handing each value to action; returns the
 * owner so further bindings can be chained.
 */
fun <T> LifecycleOwner.collect(flow: Flow<T>, action: (T) -> Unit): LifecycleOwner {
    lifecycleScope.launch { flow.collect { action(it) } }
    return this
}

/**
 * Observes the live data while this owner is active; returns the owner for chaining.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit): LifecycleOwner {
    liveData.observe(this) { action(it) }
    return this
}
