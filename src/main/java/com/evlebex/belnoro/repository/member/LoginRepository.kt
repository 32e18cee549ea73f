/*
 * Contract for register, login and logout, each returned as an untyped flow.
 */
package com.evlebex.belnoro.repository.member

import kotlinx.coroutines.flow.Flow

interface LoginRepository {
    fun register(type: RegisterType): Flow<*>
    fun login(type: LoginType): Flow<*>
    fun logout(): Flow<*>
}
