/*
 * Forwards a user JSON object unchanged to the analytics profile's Facebook-user setter.
 */
package com.belnoro.core.auth.facebook

import com.belnoro.core.analytics.AnalyticsUserProfile
import org.json.JSONObject

class CleverTapProfileUpdater(private val clevertap: AnalyticsUserProfile){
    fun pushUserProfile(user: JSONObject) {
        clevertap.setFacebookUser(user)
    }
}
