package com.evlebex.belnoro.data.member

import xa.c_2

/**
 * Both values are non-null, so the request cannot be built without the current password.
 */
data class ChangePasswordRequest(
    @c_2("old_pwd")
    val oldPassword: String,
    @c_2("new_pwd")
    val newPassword : String,
)
