/*
 * Starts Firebase from a context, asks both stores to fetch again on reset, and writes a given
 * token as the x_session_id analytics user property.
 */
package com.belnoro.core.service.pushnotification

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class PushNotificationTracker(private val firebaseAnalytics: FirebaseAnalytics) {

  val sessionStore = FcmTokenLiveData()
  val tokenStore = InstanceIdLiveData()

  fun initialize(context: Context) {
    FirebaseApp.initializeApp(context)
  }

  fun reset() {
    sessionStore.fetchToken()
    tokenStore.fetchInstanceId()
  }

  fun setSessionId(token: String) {
    firebaseAnalytics.setUserProperty("x_session_id", token)
  }
}
