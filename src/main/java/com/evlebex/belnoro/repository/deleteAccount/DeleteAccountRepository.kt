/*
 * Contract for reading deletion status and requesting deletion, each exposed as a star-projected
 * Flow.
 */
package com.evlebex.belnoro.repository.deleteAccount

import kotlinx.coroutines.flow.Flow

interface DeleteAccountRepository {
    fun fetchAccountDeletionStatus(): Flow<*>
    fun applyAccountDeletion(): Flow<*>
}
