/*
 * Both inbox operations return Flow<*>, so callers get no compile-time element type.
 */
package com.evlebex.belnoro.repository.inbox

import kotlinx.coroutines.flow.Flow

interface InboxRepository {
    fun getNotifications(): Flow<*>
    fun markNotificationRead(): Flow<*>
}
