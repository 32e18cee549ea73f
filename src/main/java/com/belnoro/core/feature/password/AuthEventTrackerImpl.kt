/*
 * Puts the registration or login method under a named key in a new JSON object; for login this
 * happens only when both the user and the method are non-null.
 */
package com.belnoro.core.feature.password

import com.belnoro.core.model.api.UserDTO
import org.json.JSONObject

class AuthEventTrackerImpl : AuthEventTracker {

    override fun trackRegistration(event: String, user: UserDTO) {
        JSONObject().apply {
            put("Registration Method", event)
        }
    }

    override fun trackLogin(method: String?, user: UserDTO?) {
        user?.let {
            method?.let {
                JSONObject().apply {
                    put("Login Method", method)
                }
            }
        }
    }
}
