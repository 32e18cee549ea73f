/*
 * Declares hooks for recording registration and login events with user data.
 */
package com.belnoro.core.feature.password

import com.belnoro.core.model.api.UserDTO

interface AuthEventTracker {
    fun trackRegistration(event: String, user: UserDTO)
    fun trackLogin(method: String?, user: UserDTO?)
}
