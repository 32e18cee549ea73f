package com.belnoro.core.service.appconfiguration

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AbstractCachedConfigStore(
    private val ttlMillis: Long,
    private val dataStore: UserPropertiesSource
) : UserPropertiesSource {

    // Track when cache was last fetched. [@Volatile] ensures updated data is visible to other threads
    @Volatile
    private var lastFetchTime: Long = 0
    private val mutex = Mutex()

    /**
     * The source's own values win; the cached copy is used only when the source returns null.
     */
    override fun getUserProperties(): Map<String, String>? = dataStore.getUserProperties() ?: this.getCached()

    /**
     * Returns the cached values while they are fresh; otherwise fetches from the data store under a lock,
     * falling back to the cached values if the fetch fails
     */
    override suspend fun fetch(): Map<String, String> {
        // elapsedRealtime is monotonic, so wall-clock changes cannot extend or cut the TTL. Both
        // freshness checks use this same timestamp.
        var elapsedRealtime =  android.os.SystemClock.elapsedRealtime()
        return getCachedIfFresh(elapsedRealtime)
            ?: mutex.withLock { // Acquire lock — other threads must wait here until this block finishes
                // Second check inside the lock — another thread may have already updated cache while we waited.
                // Return immediately if cached & still valid, instead of fetching again
                getCachedIfFresh(elapsedRealtime)?.let { return it }
                try {
                    val fresh = dataStore.fetch()
                    this@AbstractCachedConfigStore.setCached(fresh)
                    // The TTL counts from when the fetch completed, not from when it started.
                    lastFetchTime = android.os.SystemClock.elapsedRealtime()
                    return fresh
                } catch (ex: Exception) {
                    // Cancellation must propagate, or a cancelled coroutine would silently get
                    // stale values.
                    if (ex is CancellationException)
                        throw ex
                    // On failure, stale cached values are preferred; the error is rethrown only
                    // when nothing is cached.
                    return getCached() ?: throw ex
                }
            }
        //  Lock is automatically released here when the block above completes
    }

    protected abstract fun getCached(): Map<String, String>?

    protected abstract fun setCached(values: Map<String, String>?)

    private fun getCachedIfFresh(now: Long): Map<String, String>? =
        if (this.isExpired(now)) null else this.getCached()

    /**
     * Fresh while now - lastFetchTime <= ttlMillis. E.g. ttl 10_000 with last fetch at 5_000 is
     * fresh at 15_000 and expired at 15_001. With ttl 0, any later millisecond is expired.
     */
    private fun isExpired(
        now: Long
    ): Boolean = now - ttlMillis > lastFetchTime
}
