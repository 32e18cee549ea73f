package flow.lifecycle.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects the flow until this owner is destroyed; a new value cancels the action still running
 * for the previous one.
 */
fun <T> LifecycleOwner.collectLatestIn(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch { flow.collectLatest(action) }
}
