package com.evlebex.belnoro.repository.member

import pf.i_2

interface ChangePasswordRepository {
    /**
     * Star-projected return type, so callers see no element type.
     */
    fun changePassword(oldPassword: String, newPassword: String): i_2<*>
}
