/*
 * Implements the user-profile contract on the CleverTap SDK, with geofencing attached. The
 * constructor gets the default instance and registers it with the geofence client. It also
 * subscribes forever to the push-token and location LiveData, so every new token and location fix
 * reaches CleverTap for as long as those sources live. Plain profile updates go through
 * pushProfile, while setSuperProperties, setFacebookUser and clearProfile go through onUserLogin.
 * Each CleverTapAPI call is skipped when the default instance is null.
 */
package com.belnoro.core.analytics

import android.content.Context
import android.location.Location
import com.clevertap.android.geofence.CTGeofenceAPI
import com.clevertap.android.geofence.CTGeofenceSettings
import com.clevertap.android.sdk.CleverTapAPI
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.model.api.City
import com.belnoro.core.model.api.Language
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.pushnotification.PushNotificationTracker
import timber.log.Timber
import org.json.JSONObject

class CleverTapProfile(
        context: Context,
        firebaseService: PushNotificationTracker,
        locationService: BelnoroLocationServices
) : AnalyticsUserProfile {
    private val cleverTapApi: CleverTapAPI?
    private val geofenceClient: CTGeofenceAPI

    init {
        cleverTapApi = CleverTapAPI.getDefaultInstance(context.applicationContext)
        geofenceClient = CTGeofenceAPI.getInstance(context.applicationContext)

        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.OFF)

        // Each new value from the session store is sent as the FCM registration ID. The observer
        // is never removed here.
        firebaseService.sessionStore.observeForever { cleverTapApi?.pushFcmRegistrationId(it, true) }
        cleverTapApi?.let {
            // Geofencing is initialised only when a CleverTap instance exists, because init takes
            // that instance, and background location updates are turned on.
            val geofenceSettings = CTGeofenceSettings.Builder()
                    .enableBackgroundLocationUpdates(true)
                    .setLogLevel(-1)
                    .build()

            geofenceClient.init(geofenceSettings, cleverTapApi)
        }
        // Every emitted value, including null, goes to pushLocation.
        locationService.getLocation().observeForever { pushLocation(it) }

    }

    /**
     * Builds the profile map shared by setUserProfile and setSuperProperties. Missing string
     * fields become empty strings, so all six keys are always present.
     */
    private fun buildUserProperties(dto: UserDTO): HashMap<String, Any> =
            HashMap<String, Any>().apply {
                // Each name part is capped separately, so the joined Name can reach 511 characters
                // (255 + space + 255). With both parts missing, Name is a single space.
                put("Name", "${truncateValue(dto.firstName.orEmpty())} ${truncateValue(dto.lastName.orEmpty())}")
                put("Identity", dto.id.toString())
                put("Email", dto.primaryEmail?.email.orEmpty())
                // Keeps only digits, '/' and '+'. For example, "+1 (234) 56-78" becomes
                // "+12345678".
                put("Phone", dto.phoneNumber.orEmpty().replace("[^0-9/+]".toRegex(), ""))
                put("Gender", dto.gender.orEmpty())
                put("Photo", dto.photoUrl.orEmpty())
            }

    /**
     * Caps the string at 255 characters, so a 300-character value keeps its first 255.
     */
    private fun truncateValue(value: String): String {
        return if (value.length >= 255) {
            value.substring(0, 255)
        } else {
            value
        }
    }

    /**
     * Each preference flag defaults to true when the property is missing, is not a Boolean, or the
     * instance is null. Each setter pushes a one-entry profile update.
     */
    override var isSeasonalDiscountsPush: Boolean
        get() = cleverTapApi?.getProperty("seasonal_discounts_push") as? Boolean ?: true
        set(value) {
            cleverTapApi?.pushProfile(mapOf("seasonal_discounts_push" to value))
        }

    override var isSeasonalDiscountsEmail: Boolean
        get() = cleverTapApi?.getProperty("seasonal_discounts_email") as? Boolean ?: true
        set(value) {
            cleverTapApi?.pushProfile(mapOf("seasonal_discounts_email" to value))
        }

    override var isDiscountsNearMe: Boolean
        get() = cleverTapApi?.getProperty("discounts_near_me") as? Boolean ?: true
        set(value) {
            cleverTapApi?.pushProfile(mapOf("discounts_near_me" to value))
        }

    override var isMsgPush: Boolean
        get() = cleverTapApi?.getProperty("MSG-push") as? Boolean ?: true
        set(value) {
            cleverTapApi?.pushProfile(mapOf("MSG-push" to value))
        }

    override var isMsgEmail: Boolean
        get() = cleverTapApi?.getProperty("MSG-email") as? Boolean ?: true
        set(value) {
            cleverTapApi?.pushProfile(mapOf("MSG-email" to value))
        }

    /**
     * Flushes queued data first, then calls onUserLogin with an empty map that carries no
     * identity.
     */
    override fun clearProfile() {
        cleverTapApi?.flush()
        cleverTapApi?.onUserLogin(mapOf())
    }

    override fun incrementCounter(attr: String) {
        // A missing property counts as 0, so a stored 4 becomes 5. A stored value that is not an
        // Int makes this cast throw ClassCastException.
        val count = cleverTapApi?.getProperty(attr) as Int? ?: 0
        cleverTapApi?.pushProfile(mapOf(attr to count + 1))
    }

    /**
     * Does nothing for a null city. Country is added only when a country code exists.
     */
    override fun setCity(city: City?) {
        city?.let {
            val properties = HashMap<String, Any?>()
            properties["City"] = city.name
            city.country?.code?.let { code -> properties["Country"] = code }
            cleverTapApi?.pushProfile(properties)
        }
    }

    override fun setUserProfile(user: UserDTO) {
        cleverTapApi?.pushProfile(buildUserProperties(user))
    }

    /**
     * Sends only FacebookUser = "Yes", through onUserLogin rather than pushProfile.
     */
    override fun setFacebookUser(user: JSONObject) {
        val properties = mutableMapOf<String, Any>()
        properties["FacebookUser"] = "Yes"
        cleverTapApi?.onUserLogin(properties)
    }

    /**
     * Skipped when the language or its code is null.
     */
    override fun setLanguage(language: Language?) {
        language?.code?.let { code ->
            cleverTapApi?.pushProfile(mapOf(
                    "Language" to code
            ))
        }
    }

    /**
     * Sends the same map as setUserProfile but through onUserLogin, which keys the login on the
     * Identity entry.
     */
    override fun setSuperProperties(user: UserDTO) {
        cleverTapApi?.onUserLogin(buildUserProperties(user))
    }

    /**
     * A null params map is replaced by an empty map.
     */
    override fun trackEvent(eventName: String, params: Map<String, Any>?) {
        cleverTapApi?.pushEvent(eventName, params ?: emptyMap())
    }

    fun pushLocation(location: Location?) {
        // geofenceClient.triggerLocation() runs even when location is null; an IllegalStateException from either
        // call goes to Timber.d.
        try {
            location?.let { cleverTapApi?.setLocation(it) }
            geofenceClient.triggerLocation()
        } catch (e: IllegalStateException) {
            Timber.e(e)
        }
    }

    companion object
}
