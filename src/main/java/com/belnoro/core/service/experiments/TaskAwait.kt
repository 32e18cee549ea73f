/*
 * Turns a Play services Task into a suspending call. The coroutine suspends until the listener
 * fires, then resumes with the task's result or throws its exception.
 */
package com.belnoro.core.service.experiments

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun <T> Task<T>.await(): T = suspendCoroutine { continuation ->
    this.addOnCompleteListener(object : OnCompleteListener<T> {
        override fun onComplete(task: Task<T>) {
            // A task that fails without reporting an exception is resumed with a bare
            // RuntimeException.
            if (task.isSuccessful)
                continuation.resume(task.result as T)
            else
                continuation.resumeWithException(task.exception ?: RuntimeException())
        }
    })
}
