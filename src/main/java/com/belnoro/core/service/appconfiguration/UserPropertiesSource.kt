package com.belnoro.core.service.appconfiguration

/**
 * getUserProperties may be null, but fetch suspends and returns a non-null map.
 */
interface UserPropertiesSource {

    /**
     * Returns null when no values can be given without fetching, so callers fall back to a cache.
     */
    fun getUserProperties(): Map<String, String>?

    suspend fun fetch(): Map<String, String>
}
