package com.evlebex.belnoro.repository.version

import com.evlebex.belnoro.api.VersionService
import com.evlebex.belnoro.repository.StaticPrefManager
import com.evlebex.belnoro.repository.logic.apiResultFlow
import exception.ApiException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class VersionRepositoryImpl(
    private val versionService: VersionService,
    private val prefManager: StaticPrefManager
) : VersionRepository {
    /**
     * flowOn below moves the service call and mapping onto IO threads.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override fun checkVersion(): Flow<Result<UpdateResult?>> {
        return apiResultFlow {
                versionService.checkVersion("8.25.0")
            }.map {
                runCatching {
                    // Rethrows an upstream failure so runCatching passes it on as a failure.
                    val version = it.getOrThrow()
                    // Any code besides NEED_UPDATE or FORCE_UPDATE becomes an ApiException
                    // failure.
                    when (version.code) {
                        // An optional update whose target version was already skipped yields null.
                        NEED_UPDATE -> UpdateResult(
                            forceUpdate = false,
                            appLink = version.data?.appLink ?: "",
                            skipVersion = {
                                val targetVersion = version.data?.targetVersion ?: ""
                                if (versionRegex.matches(targetVersion)) {
                                    // Only a well-formed version is stored, so malformed targets
                                    // are never persisted.
                                    prefManager.skipVersion = targetVersion
                                }
                            }).takeIf { prefManager.skipVersion != version.data?.targetVersion ?: "" }

                        FORCE_UPDATE -> UpdateResult(
                            forceUpdate = true,
                            appLink = version.data?.appLink ?: "",
                            skipVersion = {})
                        else -> throw ApiException(version.code, version.message)
                    }
                }
            }.flowOn(dispatcher)
    }

    companion object {
        private const val NEED_UPDATE = 33
        private const val FORCE_UPDATE = 34
        /**
         * One to three dot-separated numbers, last may be "*": "8.25.0", "1.*", "7".
         */
        private val versionRegex = Regex("""^(\d+\.)?(\d+\.)?(\*|\d+)$""")
    }
}
