/*
 * Base for the app's view models. It shares one loading flag plus two event streams, one for
 * navigation and one for messages. It adds Flow and scope helpers that route errors into those
 * streams and toggle the loading flag around collection or a launched job.
 */
package com.evlebex.belnoro.common.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

abstract class BelnoroBaseViewModel : ViewModel(), KoinComponent {

    /**
     * A single flag shared by every helper, so when two operations overlap, the first to finish
     * sets it false while the other still runs.
     */
    val loading = MutableStateFlow(false)
    val loadingFlow = loading.asStateFlow()

    /**
     * With no replay, an emit with no collector is dropped; with collectors, emit suspends until
     * all have received it.
     */
    val navigationEvents = MutableSharedFlow<Any>()
    val navigationEventFlow = navigationEvents.asSharedFlow()

    /**
     * handleError sends errors here by default.
     */
    val messages = MutableSharedFlow<Any>()
    val messageFlow = messages.asSharedFlow()


    /**
     * Hands upstream errors to [handle].
     */
    fun <T> Flow<T>.handleError(
        handle: suspend (Throwable) -> Unit = { messages.emit(it) }
    ): Flow<T> = catch { handle(it) }

    /**
     * Hands upstream errors to [handle], posting them as events by default.
     */
    fun <T> Flow<T>.handleErrorAsEvent(
        handle: suspend (Throwable) -> Unit = { navigationEvents.emit(it) }
    ): Flow<T> = catch { handle(it) }

    /**
     * Marks the view model as loading while the flow is being collected.
     */
    fun <T> Flow<T>.wrapFlow(): Flow<T> = onStart {
        // This runs before the first upstream value is requested, on each collection.
        loading.value = true
    }.onCompletion {
        // onCompletion runs on normal end, error or cancellation, so loading is reset in every
        // case.
        loading.value = false
    }


    /**
     * Launches in the receiver scope and keeps loading true for the job's lifetime.
     */
    fun CoroutineScope.invokeInViewModelScope(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        launchBlock: suspend CoroutineScope.() -> Unit
    ): Job {
        val job = launch(context, start) {
            loading.value = true
            launchBlock()
        }
        // Registered outside the block, so loading resets even if the job is cancelled before it
        // starts or launchBlock throws.
        job.invokeOnCompletion { loading.value = false }
        return job
    }
}
