package com.belnoro.core.service.appconfiguration

// [UserPropertiesSource] - An interface that acts as a blueprint — any class that implements it must have a fetch() function.

// Key-Value config store with both in-memory caching and ttl-driven refresh
class MemoryCachedConfigStore (

    ttlMillis: Long,
    dataStore: UserPropertiesSource
) : AbstractCachedConfigStore(ttlMillis, dataStore) {

    /**
     * Written under the mutex but read without it, so the write must be visible to other threads.
     */
    @Volatile
    private var cachedValues: Map<String, String>? = null

    override fun getCached(): Map<String, String>? = cachedValues

    /**
     * Passing null drops the cache.
     */
    override fun setCached(values: Map<String, String>?) {
        cachedValues = values
    }
}
