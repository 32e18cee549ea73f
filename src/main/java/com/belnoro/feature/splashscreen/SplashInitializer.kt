/*
 * Contract for a suspending splash startup step, callable only from coroutines.
 */
package com.belnoro.feature.splashscreen

interface SplashInitializer {
    suspend fun run()
}
