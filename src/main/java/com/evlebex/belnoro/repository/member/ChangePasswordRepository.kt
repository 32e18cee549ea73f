/*
 * Contract for changing a password from old to new, returned as an untyped flow.
 */
package com.evlebex.belnoro.repository.member

import kotlinx.coroutines.flow.Flow

interface ChangePasswordRepository {
    fun changePassword(oldPassword: String, newPassword: String): Flow<*>
}
