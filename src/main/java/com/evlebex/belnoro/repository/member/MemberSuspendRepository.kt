/*
 * Contract for fetching the member's suspend state as an untyped flow.
 */
package com.evlebex.belnoro.repository.member

import kotlinx.coroutines.flow.Flow

interface MemberSuspendRepository {
    fun getMemberSuspended(): Flow<*>
}
