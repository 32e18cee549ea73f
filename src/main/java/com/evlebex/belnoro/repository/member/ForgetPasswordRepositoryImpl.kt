/*
 * Starts password recovery. Inside the apiFlow block, it first gets a token from AuthSigner, then
 * sends that token with the username to LoginApiService, and hands the flow and the dispatcher to
 * u0_2.v.
 */
package com.evlebex.belnoro.repository.member

import Fd.AuthSigner
import com.evlebex.belnoro.api.LoginApiService
import com.evlebex.belnoro.data.ForgetPasswordRequest
import com.evlebex.belnoro.repository.logic.apiFlow
import mf.y_2
import pf.u0_2
import tf.d_2

class ForgetPasswordRepositoryImpl(
    private val apiService: LoginApiService,
    private val verificationTokenProvider: AuthSigner
) : ForgetPasswordRepository {
    override fun recover(username: String) =
        u0_2.v(apiFlow {
            // If getOrThrow throws here, the block stops and the recover request on the next line
            // is never sent.
            val token = verificationTokenProvider.getToken().getOrThrow()
            apiService.recoverPassword(ForgetPasswordRequest(username, token))
        }, dispatcher)

    private val dispatcher: y_2 = d_2.c
}
