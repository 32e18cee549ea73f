/*
 * Startup initializer with no dependencies that passes the Application to p_2.i. It then removes
 * B_2.APP_EVENTS from the collection p_2.b under that collection's own lock. KoinInitializer lists
 * it as a dependency, so it runs before Koin starts.
 */
package com.belnoro.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import g7.B_2
import g7.p_2

class FacebookInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val currentApplication = context.applicationContext
        // When the application context is not an Application, p_2.i is skipped, but APP_EVENTS is
        // still removed.
        if (currentApplication is Application) {
            p_2.i(currentApplication)
        }

        // Drops APP_EVENTS from the active logging behaviours.
        val loggingBehaviors = p_2.b
        synchronized(loggingBehaviors) {
            loggingBehaviors.remove(B_2.APP_EVENTS)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
