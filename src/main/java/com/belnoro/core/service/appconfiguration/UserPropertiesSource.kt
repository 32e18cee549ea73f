package com.belnoro.core.service.appconfiguration

/**
 * userProperties may be null, but loadUserProperties suspends and returns a non-null map.
 */
interface UserPropertiesSource {
    val userProperties: Map<String, String>?
    suspend fun loadUserProperties(): Map<String, String>
}
