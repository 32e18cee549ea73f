/*
 * Declares the contract for a user profile held by an analytics backend. It covers pushing user
 * details, city, language and login identity, clearing the profile, tracking events and counters,
 * and reading or writing five boolean preference flags.
 */
package com.belnoro.core.analytics

import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.model.api.UserDTO
import org.json.JSONObject

interface AnalyticsUserProfile {
    fun setUserProfile(user: UserDTO)

    fun setSuperProperties(user: UserDTO)

    fun clearProfile()

    fun setCity(city: City?)

    fun setLanguage(language: Language?)

    fun setFacebookUser(user: JSONObject)

    fun trackEvent(eventName: String, params: Map<String, Any>? = null)

    fun incrementCounter(attr: String)

    var isSeasonalDiscountsPush: Boolean
    var isSeasonalDiscountsEmail: Boolean
    var isDiscountsNearMe: Boolean
    var isMsgPush: Boolean
    var isMsgEmail: Boolean
}
