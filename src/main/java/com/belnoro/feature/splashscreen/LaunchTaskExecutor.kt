package com.belnoro.feature.splashscreen

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class LaunchTaskExecutor constructor(
    private val delayMillis: Long,
    private val tasks: List<SplashInitializer>,
) : SplashInitializer {
    // Runs every task in order, ignoring failures, and takes at least delayMillis in total.
    override suspend fun run() {
        coroutineScope {
            // Started before the tasks so the delay overlaps them: the total time is the longer of
            // delayMillis and the whole task run.
            val delayDeferred = async { delay(delayMillis) }

            tasks.forEach { runCatching { it.run() } }

            delayDeferred.await()
        }
    }
}
