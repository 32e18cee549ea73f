/*
 * Starts LocationFlow with the shared LocationFlowConfig.instance and the given context. It
 * declares no dependencies, so nothing orders it after Koin.
 */
package com.belnoro.startup

import android.content.Context
import androidx.startup.Initializer
import location.LocationFlow
import location.LocationFlowConfig

class LocationFlowInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        LocationFlow.start(LocationFlowConfig.instance, context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

}
