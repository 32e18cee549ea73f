/*
 * Declares how to send named events with optional parameters, identify a user, and expose an
 * attribution ID.
 */
package com.belnoro.core.analytics

import com.belnoro.core.model.api.UserDTO

interface AnalyticsTracker {
    fun track(eventName: String, params: Map<String, Any>? = null)
    fun setUser(user: UserDTO)
    val appsFlyerId: String
}
