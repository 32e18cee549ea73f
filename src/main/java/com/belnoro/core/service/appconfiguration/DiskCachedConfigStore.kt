/*
 * Keeps cached config in a volatile field mirrored to a SharedPrefsConfigStore, so reads fall back
 * to disk when memory is empty.
 */
package com.belnoro.core.service.appconfiguration

class DiskCachedConfigStore(
    ttlMillis: Long,
    dataStore: UserPropertiesSource,
    private val cache: SharedPrefsConfigStore
) : AbstractCachedConfigStore(ttlMillis, dataStore) {

    @Volatile
    private var cachedValues: Map<String, String>? = null

    override fun getCached(): Map<String, String>? = cachedValues ?: cache.getUserProperties()

    override fun setCached(values: Map<String, String>?) {
        cachedValues = values
        // A null value wipes the disk copy instead of writing nothing.
        if (values != null) cache.writeAll(values) else cache.clear2()
    }
}
