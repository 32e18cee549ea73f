package extensions.lifecycle.flow

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow until this owner is destroyed or the returned job is cancelled, handing each
 * value to action on the main thread.
 */
fun <T> LifecycleOwner.observe(flow: Flow<T>, action: (T) -> Unit): Job =
    lifecycleScope.launch { flow.collect { action(it) } }
