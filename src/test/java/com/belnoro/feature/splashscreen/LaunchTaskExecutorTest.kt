/*
 * Runs the launch executor directly, without Android, on three tasks that log their names into one
 * list, with the middle task throwing. The test checks both the order in which the tasks ran and
 * the time the whole run took.
 */
package com.belnoro.feature.splashscreen

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LaunchTaskExecutorTest {

    private class Task(private val name: String, private val log: MutableList<String>, private val fail: Boolean = false) :
        SplashInitializer {
        override suspend fun run() {
            log += name
            // The name is logged before the throw, so the log shows that the failing task ran.
            if (fail) error("$name failed")
        }
    }

    @Test
    fun runsEveryTaskInOrderPastAFailureAndWaitsAtLeastTheDelay() = runBlocking {
        val log = mutableListOf<String>()
        val executor = LaunchTaskExecutor(300, listOf(Task("migrate", log), Task("experiments", log, fail = true), Task("location", log)))

        val started = System.nanoTime()
        executor.run()
        val tookMillis = (System.nanoTime() - started) / 1_000_000

        assertEquals(listOf("migrate", "experiments", "location"), log)
        // The tasks return at once, so the 300 ms can only come from the first argument passed to
        // the executor.
        assertTrue("took $tookMillis ms", tookMillis >= 300)
    }
}
