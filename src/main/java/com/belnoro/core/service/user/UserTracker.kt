/*
 * Reports sign-in state to analytics by observing the auth token and the current user for as long
 * as the object lives, since the class never removes these observers. Each token change that
 * carries a sign-up or sign-in action becomes a named event for both tracking SDKs. Each user
 * change updates the profile SDK, the tracker and Firebase, and records the user id in the
 * key-value store. A third stream pairs the user id with a token and triggers trackDevice, which
 * saves the advertising id with the tracker id off the main thread.
 */
package com.belnoro.core.service.user

import android.content.Context
import com.belnoro.core.analytics.AnalyticsTracker
import com.belnoro.core.analytics.AnalyticsUserProfile
import com.belnoro.core.common.combineWith
import com.belnoro.core.common.distinctUntilChanged
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.appconfiguration.KeyValueStore
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.AuthService.AuthAction
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UserTracker(private val context: Provider<Context>,
    private val userService: UserRepository,
    authService: AuthService,
    private val clevertap: AnalyticsUserProfile,
    private val appsFlyer: AnalyticsTracker, private val objectService: KeyValueStore,
    private val firebaseAnalytics: FirebaseAnalytics) {

    init {
        authService.getToken().observeForever {
            trackAuthEvent(it)
        }
        userService.getUser().observeForever {
            trackUser(it)
        }
        userService.getUser()
            .combineWith(authService.getToken()) { user: UserDTO?, token: Pair<String?, AuthAction> ->
                if (user != null && token.first != null) Pair(user.id, token.first!!) else null
            }
            .distinctUntilChanged()
            .filterNotNull()
            .observeForever { trackDevice(it!!.first) }
    }

    private fun trackUser(user: UserDTO?) {
        // Long.MIN_VALUE is the default that marks no id ever stored; sign-out writes -1 instead.
        val lastLoggedInUserId = objectService.getLong(LAST_LOGGED_IN_USER_KEY, Long.MIN_VALUE)
        if (user != null) {
            appsFlyer.setUser(user)
            // If the stored id matches, for example stored 42 and user 42, the full profile is
            // set; any other value, including -1 after a sign-out, takes the super-properties
            // branch.
            if (lastLoggedInUserId == user.id.toLong()) {
                clevertap.setUserProfile(user)
            } else {
                clevertap.setSuperProperties(user)
            }
            firebaseAnalytics.setUserProperty(FIREBASE_USER_ID, user.id.toString())
            // Written after the comparison, so the next emission for the same user takes the
            // profile branch.
            objectService.putLong(LAST_LOGGED_IN_USER_KEY, user.id.toLong())
        } else {
            // Clearing runs only after some id has been stored, so a fresh install that starts
            // signed out touches nothing.
            if (lastLoggedInUserId != Long.MIN_VALUE) {
                firebaseAnalytics.setUserProperty(FIREBASE_USER_ID, null)
                objectService.putLong(LAST_LOGGED_IN_USER_KEY, -1)
                clevertap.clearProfile()
            }
        }
    }

    private fun trackAuthEvent(authAction: Pair<String?, AuthAction>?) {
        authAction?.apply {
            when(authAction.second) {
                AuthAction.SIGNUP -> {
                    appsFlyer.track("af_complete_registration")
                    clevertap.trackEvent("Registration")
                }
                AuthAction.SIGNIN, AuthAction.SIGNIN_FB -> {
                    appsFlyer.track("af_login")
                    clevertap.trackEvent("Login")
                }
                else -> {}
            }
        }
    }

    fun trackDevice(userId: Int, pushToken: String? = null) {
        // getAdvertisingIdInfo blocks, so it runs on the IO dispatcher; any failure is only
        // logged, and a null ad id saves nothing.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.get())
                adInfo.id?.apply {
                    userService.saveProfileState(userId, appsFlyer.appsFlyerId, this, pushToken)
                }
            } catch (e: java.lang.Exception) {
                timber.log.Timber.e(e)
            }
        }
    }

    companion object {
        private const val LAST_LOGGED_IN_USER_KEY = "LAST_LOGGED_IN_USER"
        private const val FIREBASE_USER_ID = "belnoro_user_id"
    }
}
