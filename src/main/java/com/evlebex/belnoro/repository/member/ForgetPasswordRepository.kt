/*
 * Contract for starting password recovery for a username, returned as an untyped flow.
 */
package com.evlebex.belnoro.repository.member

import kotlinx.coroutines.flow.Flow

interface ForgetPasswordRepository {
    fun recover(username: String): Flow<*>
}
