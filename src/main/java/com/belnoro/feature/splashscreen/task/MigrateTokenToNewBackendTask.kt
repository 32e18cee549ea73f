/*
 * Moves a user off a legacy cookie session: it reads an old session id from shared preferences,
 * exchanges it for an access token over a one-off Retrofit call, hands the token to
 * authService.setLocale on the main dispatcher, and then deletes the stored cookies. If no legacy
 * id exists, run does nothing. If the user is already signed in, the cookies are only deleted. If
 * the token request fails or returns no token, the cookies are left in place and nothing is
 * cleared.
 */
package com.belnoro.feature.splashscreen.task

import android.content.Context
import android.content.SharedPreferences
import com.belnoro.core.analytics.CrashReportingBridge
import com.belnoro.core.error.ErrorResponseException
import com.belnoro.core.model.api.TokenDTO
import com.belnoro.core.network2.ResponseCallback
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.feature.splashscreen.SplashInitializer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class MigrateTokenToNewBackendTask(
    private val context: Context,
    private val authService: AuthService,
    private val gson: Gson,
    private val eatiLog: CrashReportingBridge
) : SplashInitializer {

    override suspend fun run() {
        val sharedPreferences = context.getSharedPreferences("com.belnoro", 0)
        val cookiesPhpSessId = getOldSessionIdOrNull(sharedPreferences) ?: return
        // A null LiveData value counts as not signed in, so the token exchange is attempted.
        if (authService.signedInLive.value == true) {
            // there's an old cookies jar stored, but we've already signed in with a new token
            clearOldSessionId(sharedPreferences)
        } else {
            // Any exception, including ErrorResponseException, or a null token ends run early,
            // before the old session id is removed.
            val accessToken = runCatching { requestNewToken(cookiesPhpSessId) }.getOrNull() ?: return
            withContext(Dispatchers.Main) {
                authService.setLocale(accessToken)
            }
            clearOldSessionId(sharedPreferences)
        }
    }

    /**
     * apply() writes asynchronously, so the removal may reach disk after this returns.
     */
    private suspend fun clearOldSessionId(preferences: SharedPreferences) {
        withContext(Dispatchers.IO) {
            preferences.edit().remove("KEY_PREFERENCES_COOKIES").apply()
        }
    }

    /**
     * Builds a fresh Retrofit and OkHttp client on each call, taking the base URL from the system
     * property or a fixed default.
     */
    private suspend fun requestNewToken(cookiesPhpSessId: String): String? {
        val call = Retrofit.Builder()
            .baseUrl(System.getProperty("belnoro.api.url") ?: "https://belnoro.com")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .client(OkHttpClient.Builder().build())
            .build()
            .create(MigrateTokenToNewBackendApi::class.java)
            .getToken(cookiesPhpSessId)
        // Bridges the callback-style call into a suspend result. Errors resume with
        // ErrorResponseException, and responses resume with the body's accessToken, which is null
        // when the body is absent. The outer runCatching blocks keep a second or late resume from
        // throwing inside the callback.
        return suspendCancellableCoroutine<String?> { continuation ->
            call.enqueue(ResponseCallback<TokenDTO>(
                success = { /* do nothing */ },
                headersCallback = { /* do nothing */ },
                errorCallback = { constraints ->
                    runCatching { continuation.resumeWithException(ErrorResponseException(constraints)) }
                },
                responseCallback = { result ->
                    runCatching {
                        runCatching { result.body()?.accessToken }
                            .onSuccess { continuation.resume(it) }
                            .onFailure { continuation.resumeWithException(it) }
                    }
                }
            ))

            // Cancelling the waiting coroutine cancels the in-flight HTTP call.
            continuation.invokeOnCancellation {
                runCatching {
                    call.cancel()
                }
            }
        }
    }

    /**
     * Expects JSON shaped like {"cookies":{"PHPSESSID":"abc"}}, which yields "abc". Invalid JSON
     * or missing keys are logged and yield null, the same as having no stored value.
     */
    private suspend fun getOldSessionIdOrNull(preferences: SharedPreferences): String? {
        return withContext(Dispatchers.IO) {
            val json =
                preferences.getString("KEY_PREFERENCES_COOKIES", null) ?: return@withContext null
            try {
                JSONObject(json).getJSONObject("cookies").getString("PHPSESSID")
            } catch (e: Exception) {
                eatiLog.log("unable to parse legacy cookies")
                Timber.e(e)
                null
            }
        }
    }
}
