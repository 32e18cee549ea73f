package com.belnoro.core.service.appconfiguration

/**
 * userProperties may be null, but loadUserProperties suspends and returns a non-null map.
 */
interface UserPropertiesSource {
    fun getUserProperties(): Map<String, String>?
    suspend fun fetch(): Map<String, String>
}
