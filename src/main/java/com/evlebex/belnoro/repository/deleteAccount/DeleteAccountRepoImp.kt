/*
 * Each call to DeleteAccountService is wrapped in apiFlow, and flowOn moves that upstream work
 * onto the IO dispatcher. Collectors can gather results from the main thread without running the
 * network request there.
 */
package com.evlebex.belnoro.repository.deleteAccount

import com.evlebex.belnoro.api.DeleteAccountService
import com.evlebex.belnoro.repository.logic.apiFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class DeleteAccountRepoImp(
    private val deleteAccountService: DeleteAccountService,
) : DeleteAccountRepository {
    /**
     * flowOn applies this only upstream; downstream operators keep the collector's context.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Each collection issues a fresh status request.
     */
    override fun fetchAccountDeletionStatus(): Flow<*> {
        return apiFlow {
            deleteAccountService.getAccountDeletionStatus()
        }.flowOn(dispatcher)
    }

    /**
     * Each collection sends another deletion request.
     */
    override fun applyAccountDeletion(): Flow<*> {
        return apiFlow {
            deleteAccountService.requestAccountDeletion()
        }.flowOn(dispatcher)
    }
}
