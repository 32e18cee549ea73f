package com.belnoro.core.common.config

import android.content.Context
import javax.inject.Provider

class DefaultServerConfig(context: Provider<Context>): ServerConfig {

    /**
     * This is declared above host and apiUrl because initialisers run in order. Placed below them,
     * they would read null.
     */
    private val environment = getEnvironment()

    private fun getEnvironment(): ServerConfig.Environment2 {
        return ServerConfig.Environment2.PRODUCTION
    }

    override val host = environment.host
    /** The system property belnoro.api.url, when set, points the app at another server (such as a local one). */
    override val apiUrl = System.getProperty("belnoro.api.url") ?: environment.apiUrl

}
