/*
 * Keeps the backend's push-token record in step with the signed-in user. The tracker's two stores
 * become FirebaseIds, which are combined with the user id; distinct, debounced pairs reach
 * saveStateIfChanged. That method posts the token unless SharedPreferences holds the same token,
 * id and user from less than three days ago. On sign-out the saved state is cleared and the token
 * deleted. Both observers are registered with observeForever in init and never removed.
 */
package com.belnoro.core.service.pushnotification

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import com.belnoro.core.common.combineWith
import com.belnoro.core.common.debounceLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.model.request.PushTokenRequest
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.service.user.UserRepository
import com.google.gson.Gson
import timber.log.Timber

class PushNotificationsTokenService(
    private val pushNotificationsAPI: PushNotificationsAPI,
    private val gson: Gson,
    context: Context,
    firebaseService: PushNotificationTracker,
    userService: UserRepository,
    authService: AuthService,
) {
    private val userIdLiveData: LiveData<Int> = userService.run {
        getUser().mapLiveData {
            // An id of -1 is mapped to null and then filtered out along with a missing user, so
            // only other ids flow on.
            it?.id?.takeIf { id -> id != -1 }
        }.filterNotNull() as LiveData<Int>
    }

    private val firebaseIdsLiveData: LiveData<FirebaseIds> = firebaseService.run {
        // The sessionStore value becomes fcmToken and the tokenStore value becomes instanceId,
        // whatever the lambda's parameter names say.
        sessionStore.filterNotNull().combineWith(tokenStore.filterNotNull()) { token, id ->
            FirebaseIds(token, id)
        }
    }

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "fcm_saved_state",
            Context.MODE_PRIVATE
        )
    }

    /**
     * The pair is the FirebaseIds and user id built in init; the new timestamp is now, so a send
     * restarts the three-day window.
     */
    private fun saveStateIfChanged(pair: Pair<FirebaseIds, Int>) {
        val (firebaseIds, userId) = pair
        val now = System.currentTimeMillis()
        val state = SavedState(
            SavedState.Data(
                firebaseIds.fcmToken,
                firebaseIds.instanceId,
                userId
            ), now
        )
        // The saved state matches only with identical data and a timestamp within 1000·60·60·24·3
        // = 259,200,000 ms; for example, a triple saved 4 days ago is sent again.
        val isStateEqual = try {
            val saved = gson.fromJson(prefs.getString("saved_state", ""), SavedState::class.java)
            saved.run {
                state.data == data && timestamp >= now - 1000L * 60L * 60L * 24L * 3L
            }
        } catch (e: Throwable) {
            // Any failure reading or parsing the stored entry counts as a change, so the token is
            // sent.
            false
        }
        // The state is written once the request is enqueued, whatever its outcome, so the same
        // data is not resent until it changes or three days pass.
        if (!isStateEqual) {
            sendToken(firebaseIds.fcmToken, firebaseIds.instanceId, userId)
            prefs.edit().putString("saved_state", gson.toJson(state)).apply()
        }
    }

    private fun onError(error: ErrorResponse) {
        error.throwable?.let { Timber.tag("FcmService").d(it) }
    }

    private fun deleteToken(fcmId: String, currentId: String) {
        pushNotificationsAPI.deletePushToken(
                PushTokenRequest(
                    token = fcmId,
                    instanceId = currentId
                )
            ).enqueueWithCallback(
            onSuccess = {
                Timber.tag("FcmService").d("Push token deleted")
            },
            onError = ::onError
        )
    }

    private fun sendToken(fcmId: String, currentId: String, userId: Int) {
        pushNotificationsAPI.sendPushToken(
                PushTokenRequest(
                    userId = userId,
                    token = fcmId,
                    instanceId = currentId
                )
            ).enqueueWithCallback(
            onSuccess = {
                Timber.tag("FcmService").d("Push token sent uid=$userId, token=$fcmId, fid=$currentId")
            },
            onError = ::onError
        )
    }

    /**
     * Only the action is read; every action other than SIGNOUT is ignored.
     */
    private fun handleAuthState(pair: Pair<String?, AuthService.AuthAction?>) {
        val (_, action) = pair
        when (action) {
            AuthService.AuthAction.SIGNOUT -> {
                // If the Firebase ids are not yet known, sign-out neither clears the saved state
                // nor deletes the token.
                val firebaseIds = firebaseIdsLiveData.value ?: return
                val (fcmToken, instanceId) = firebaseIds
                // Removing the saved state means the next signed-in user gets a fresh send even
                // within three days.
                prefs.edit().remove("saved_state").apply()
                deleteToken(fcmToken, instanceId)
            }
            else -> {
            }
        }
    }

    init {
        val firebaseIdAndUserLiveData = firebaseIdsLiveData.combineWith(userIdLiveData) {
            firebaseIds, userId -> firebaseIds to userId
        }
        // distinctUntilChanged compares pairs by data-class equality, so a pair equal to the last
        // one is not passed on.
        firebaseIdAndUserLiveData.distinctUntilChanged().debounceLiveData(256L).observeForever(::saveStateIfChanged)
        authService.getToken().observeForever(::handleAuthState)
    }

    data class FirebaseIds(
        val fcmToken: String,
        val instanceId: String
    )

    @Keep
    data class SavedState(val data: Data, val timestamp: Long) {
        @Keep
        data class Data(val fcmToken: String, val instanceId: String, val userId: Int)
    }

    companion object
}
