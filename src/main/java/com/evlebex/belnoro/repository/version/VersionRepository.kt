package com.evlebex.belnoro.repository.version

import kotlinx.coroutines.flow.Flow

interface VersionRepository {
    /**
     * Emits null when the optional update offered was already skipped.
     */
    fun checkVersion(): Flow<Result<UpdateResult?>>
}
