package com.belnoro.core.service.appconfiguration

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

class RemoteConfigRepository(
    private val context: Context,
    private val api: ConfigAPI
) : UserPropertiesSource {

    var localCache: SharedPrefsConfigStore
        private set

    // Acts as the single entry point for remote config.
    // [MemoryCachedConfigStore] : Wraps diskStore, In-memory layer first
    // [DiskCachedConfigStore] : Handles disk reads/writes + remote fetch, Disk layer in the middle, local shared prefs and remote api
    val remoteStore: MemoryCachedConfigStore

    // [MemoryCachedConfigStore] : Wraps the merged remote and local stores, Cached merged layer on top
    private val mergedStore: MemoryCachedConfigStore

    init {
        // 1. Local SharedPreferences
        localCache = createLocalCache()

        // 2. Disk cache layer — fetches from remote API, writes SharedPreferences, reads them when the fetch fails
        val cacheStore = SharedPrefsConfigStore(context, "remote_config_storage_cache")
        val remoteApiStore = RemoteApiConfigStore(api)
        // TTL 0: every call reaching this layer hits the API. Failures fall back to the persisted
        // file.
        val diskStore = DiskCachedConfigStore(0L, remoteApiStore, cacheStore)

        // 3. In-memory layer — wraps diskStore
        remoteStore = MemoryCachedConfigStore(10_000L, diskStore)

        // 4. Merged in memory - wraps remoteStore and localCache
        val mergedStrategy = object : UserPropertiesSource {
            override fun getUserProperties(): Map<String, String>? {
                // No merged view is offered until remote values exist, even if local values do.
                val remote = remoteStore.getUserProperties() ?: return null
                return buildMap {
                    // Local entries are added after remote ones, so a local key overrides a remote
                    // key with the same name.
                    putAll(remote)
                    putAll(localCache.getUserProperties())
                }
            }

            override suspend fun fetch(): Map<String, String> {
                return buildMap {
                    putAll(remoteStore.fetch())
                    putAll(localCache.fetch())
                }
            }
        }
        // TTL 0 rebuilds the merge on each fetch so local changes show at once. Network traffic is
        // still limited by remoteStore's 10 s window.
        mergedStore = MemoryCachedConfigStore(0L, mergedStrategy)
    }

    override fun getUserProperties(): Map<String, String>? = mergedStore.getUserProperties()

    override suspend fun fetch(): Map<String, String> = mergedStore.fetch()

    /**
     * Assigns localCache as a side effect as well as returning it.
     */
    fun createLocalCache(): SharedPrefsConfigStore {
        try {
            localCache = SharedPrefsConfigStore(context, "remote_config_storage")
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().apply {
                ex.printStackTrace()
                log("this occured at getRemoteConfigDataStoreLocal method ${Unit}")
            }
        }
        return localCache
    }

    companion object
}
