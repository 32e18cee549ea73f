/*
 * Starts the global Koin container with Android logging, the given context, a WorkManager factory
 * and appModule, and returns the KoinApplication. It runs after FacebookInitializer.
 * CleverTapInitializer and DeviceIdInitializer list it as a dependency, because they inject from
 * this container.
 */
package com.belnoro.startup

import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

class KoinInitializer : Initializer<KoinApplication> {

    /**
     * Koin allows startKoin only once per process; a second call throws.
     */
    override fun create(context: Context): KoinApplication = startKoin {
        androidLogger()
        androidContext(context)
        workManagerFactory()
        modules(appModule)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(FacebookInitializer::class.java)

}
