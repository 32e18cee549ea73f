/*
 * Declares the account-deletion calls: a POST to request deletion and a GET on the same path to
 * read its status.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.repository.deleteAccount.AccountDeletionStatus
import retrofit2.http.GET
import retrofit2.http.POST

interface DeleteAccountService {

    @POST("v2/belnoro/member/deletion")
    suspend fun requestAccountDeletion(): BaseResponse<Unit>

    @GET("v2/belnoro/member/deletion")
    suspend fun getAccountDeletionStatus(): BaseResponse<AccountDeletionStatus>

}
