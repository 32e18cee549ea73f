/*
 * Implements the password change by wrapping one LoginApiService call, carrying both passwords in
 * a single ChangePasswordRequest, inside apiFlow. It then hands that flow and the dispatcher to
 * u0_2.v. The dispatcher field is set at construction, so it is ready before changePassword can
 * read it.
 */
package com.evlebex.belnoro.repository.member

import com.evlebex.belnoro.api.LoginApiService
import com.evlebex.belnoro.data.member.ChangePasswordRequest
import com.evlebex.belnoro.repository.logic.apiFlow
import mf.y_2
import pf.u0_2
import tf.d_2

class ChangePasswordRepositoryImp(
    private val apiService: LoginApiService
) : ChangePasswordRepository {

    override fun changePassword(
        oldPassword: String,
        newPassword: String
    ) = u0_2.v(apiFlow {
        apiService.changePassword(
            ChangePasswordRequest(oldPassword, newPassword)
        )
    }, dispatcher)

    private val dispatcher: y_2 = d_2.c
}
