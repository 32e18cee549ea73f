/*
 * Application entry point: it takes the startup component from Koin and, on process creation,
 * registers a bootstrap observer on the process-wide lifecycle, passing it the application
 * context.
 */
package com.belnoro

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import bootstrap.BootstrapLifecycleObserver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import startup.StartupComponent

class BelnoroApp : Application(), KoinComponent {

    private val startupComponent: StartupComponent by inject()

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            BootstrapLifecycleObserver(applicationContext, startupComponent)
        )
    }
}
