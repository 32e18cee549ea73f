/*
 * Runs a reCAPTCHA check through the SafetyNet client and reports the outcome through callbacks.
 * verifyRealUser launches a main-dispatcher coroutine that calls fetchRecaptchaToken. That
 * function first asks remote config whether the captcha_verification flag is on, and returns a
 * null token if it is not. Otherwise it suspends until SafetyNet delivers a token or a failure.
 */
package com.belnoro.core.network2

import android.content.Context
import com.belnoro.core.R
import com.belnoro.core.di.ComponentHolder
import com.google.android.gms.safetynet.SafetyNet
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class SecurityServiceImpl(private val appContext: Context) : SecurityService {

    /**
     * Remote config is read lazily from the app component on first use, so the component must be
     * set up before the first verification.
     */
    private val configLazy = lazy { ComponentHolder.appComponent.remoteConfig }
    private fun getConfig() = configLazy.value

    override fun verifyRealUser(
        onSuccess: (token: String?) -> Unit,
        onFail: () -> Unit
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val result = fetchRecaptchaToken()
                onSuccess(result)
            } catch (e: Exception) {
                onFail()

                // onFail runs even on cancellation, and the exception is then rethrown so the
                // coroutine still ends as cancelled.
                if (e is CancellationException) {
                    throw e
                }
            }
        }
    }

    suspend fun fetchRecaptchaToken(): String? {
        return withContext(Dispatchers.Main.immediate) {
            if (!getConfig().isEnabledAsync("captcha_verification")) {
                return@withContext null
            }
            suspendCoroutine<String> {
                SafetyNet.getClient(appContext)
                    .verifyWithRecaptcha(appContext.getString(R.string.recaptcha_site_key))
                    .addOnSuccessListener { response ->
                        // Indicates communication with reCAPTCHA service was successful
                        val userResponseToken = response.tokenResult
                        // A null or empty token counts as a failure: it surfaces as a
                        // NullPointerException, so the caller gets onFail.
                        if (userResponseToken != null && userResponseToken.isNotEmpty()) {
                            it.resume(userResponseToken)
                        } else {
                            it.resumeWithException(NullPointerException())
                        }
                    }
                    .addOnFailureListener { e -> it.resumeWithException(e) }
            }
        }
    }
}
