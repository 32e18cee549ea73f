package com.evlebex.belnoro.repository.member

import pf.i_2

interface ForgetPasswordRepository {
    /**
     * Callers give only the username; ForgetPasswordRepositoryImpl adds the verification token.
     */
    fun recover(username: String): i_2<*>
}
