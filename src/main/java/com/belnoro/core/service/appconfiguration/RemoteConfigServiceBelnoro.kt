/*
 * Exposes boolean feature toggles read from remote config properties held by
 * RemoteConfigRepository. Construction starts a fetch, and another runs each time cityLiveData
 * emits. isEnabled starts a background refresh and then reads the cached properties at once, so it
 * can return the value from before that refresh. A missing value, or any value other than "true"
 * in any letter case, reads as false.
 */
package com.belnoro.core.service.appconfiguration

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.mapValues
import javax.inject.Provider
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RemoteConfigServiceBelnoro(
    context: Provider<Context>,
    configService: AppConfiguration,
    api: ConfigAPI
) : FeatureToggleSource {

    companion object

    private val fetcher = RemoteConfigRepository(context.get(), api)

    init {
        refreshConfig()
        // LiveData hands its latest value to a new observer, so a city already set causes a second
        // fetch right away.
        configService.cityLiveData.observeForever { refreshConfig() }
    }

    private fun lookupBoolean(key: String): Boolean {
        val attributes = fetcher.getUserProperties()
        return parseFlag(attributes?.get(key))
    }

    private fun parseFlag(rawValue: String?): Boolean {
        rawValue?.let(::parseBooleanOrNull)?.let { return it }
        return false
    }

    private fun parseBooleanOrNull(value: String): Boolean? = try {
        value.toBoolean()
    } catch (ignored: Exception) {
        null
    }

    override fun isEnabled(name: String): Boolean {
        refreshConfig()
        return lookupBoolean(name)
    }

    override suspend fun isEnabledAsync(name: String): Boolean {
        return try {
            fetcher.fetch()[name]
        } catch (cancellation: Exception) {
            // Coroutine cancellation is rethrown so it still propagates, while any other fetch
            // failure becomes false.
            if (cancellation is CancellationException) throw cancellation
            null
        }?.let(::parseFlag) ?: false
    }

    /**
     * The returned LiveData emits once, after the refresh succeeds or fails, and mapValues turns
     * that into a fresh lookup of name.
     */
    override fun observeEnabled(name: String): LiveData<Boolean> =
        refreshConfig().mapValues { lookupBoolean(name) }

    /**
     * Every call returns a new LiveData, which receives true from postValue once fetch completes,
     * or false if fetch throws.
     */
    fun refreshConfig(): LiveData<Boolean> = MutableLiveData<Boolean>().also { live ->
        GlobalScope.launch(Dispatchers.Default) {
            try {
                fetcher.fetch()
                true
            } catch (ex: Exception) {
                false
            }.let(live::postValue)
        }
    }
}
