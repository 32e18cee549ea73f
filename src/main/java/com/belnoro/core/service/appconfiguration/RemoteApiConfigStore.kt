package com.belnoro.core.service.appconfiguration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteApiConfigStore(private val api: ConfigAPI) : UserPropertiesSource
{
    // Nothing is known without a network call, so wrappers serve their cache.
    override fun getUserProperties(): Map<String, String>? = null

    override suspend fun fetch(): Map<String, String> {
        // execute() blocks, hence IO. A null body gives an empty map, and a null value becomes the
        // string "null".
        return withContext(Dispatchers.IO) { api.getRemoteConfigs().execute() }
            .body()
            ?.associate { it.paramKey to "${it.value}" }
            .orEmpty()
    }
}
