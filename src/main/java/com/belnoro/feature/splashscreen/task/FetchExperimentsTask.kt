/*
 * Splash-screen startup step that refreshes experiments by calling the updater's update on the
 * main dispatcher.
 */
package com.belnoro.feature.splashscreen.task

import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.splashscreen.SplashInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchExperimentsTask(private val experimentsRepository: ExperimentsUpdater) : SplashInitializer {

    override suspend fun run() {
        // update runs on the main thread whatever dispatcher calls run, and run suspends until
        // update finishes.
        withContext(Dispatchers.Main) {
            experimentsRepository.update()
        }
    }
}
