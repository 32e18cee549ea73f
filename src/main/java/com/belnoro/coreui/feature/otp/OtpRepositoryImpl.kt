/*
 * Requests and verifies one-time passwords for one fixed phone and exposes the outcomes as
 * LiveData streams. resendCode asks the OTP API for a code and publishes the challenge timeout
 * header. submitCode verifies a code through one of two paths: the OTP API followed by a token
 * call when the user is signed in, or the token service otherwise. Both paths send failures to
 * handleVerificationResult, which sorts them between errorEvent and verificationResult.
 * resendEvent is set to null when a request starts and to a new OtpEvent when a resend succeeds or
 * a general or not-found failure arrives.
 */
package com.belnoro.coreui.feature.otp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.api.OneTimePasswordBody
import com.belnoro.core.model.api.Phone
import com.belnoro.core.model.api.toApi
import com.belnoro.core.network2.enqueueWithCallback
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.core.service.authentication.TokensService
import com.belnoro.core.service.otp.OtpAPI
import kotlinx.coroutines.CoroutineScope

class OtpRepositoryImpl(
    override val phone: Phone
) : OtpContract {

    /**
     * Null while a request is pending; holds a fresh OtpEvent after a successful resend or a
     * general or not-found failure.
     */
    private val resendEvent = MutableLiveData<OtpEvent?>()
    /**
     * A MediatorLiveData so submitCode can attach token-request results as sources;
     * handleVerificationResult also sets error types other than general and not-found here
     * directly.
     */
    private val verificationResult = MediatorLiveData<ErrorResponse>()
    /**
     * Holds the challenge timeout from the response header, or null when the header is missing;
     * written with postValue, so callbacks off the main thread can update it.
     */
    private val challengeTimeout = MediatorLiveData<Long?>()
    /**
     * Receives the phone after a code is verified successfully on either path.
     */
    private val resendPhoneEvent = SingleEventLiveData<Phone>()
    private val errorEvent = SingleEventLiveData<Throwable>()

    /**
     * All three dependencies are read from the global app component when the repository is
     * constructed.
     */
    private val otpApi: OtpAPI = ComponentHolder.appComponent.otpApi
    private val authService: AuthService = ComponentHolder.appComponent.authService
    private val verificationService: TokensService = ComponentHolder.appComponent.authRepository

    override val data: LiveData<OtpEvent?> = resendEvent
    override val error: LiveData<ErrorResponse> = verificationResult
    override val countdown: LiveData<Long?> = challengeTimeout
    override val error2: LiveData<Throwable> = errorEvent
    override val phoneLiveData: LiveData<Phone> = resendPhoneEvent

    /**
     * A retry requests a fresh code.
     */
    override fun retry(scope: CoroutineScope?) {
        resendCode()
    }

    override fun resendCode() {
        // Clears the previous outcome so observers can tell that a new request is in flight.
        resendEvent.value = null
        otpApi.requestOneTimePassword(
            otp = OneTimePasswordBody(
                event = phoneKey(),
                data = phone.toApi()
            )
        ).enqueueWithCallback(
            onSuccess = { resendEvent.value = OtpEvent() },
            onResponse = {
                challengeTimeout.postValue(
                    it
                        ?.get("x-belnoro-challenge-timeout")
                        ?.toLong()
                )
            },
            onError = { error ->
                handleVerificationResult(error)
            }
        )
    }

    override fun submitCode(code: String) {
        resendEvent.value = null
        val apiData = phone.toApi()
        // Only an explicit true counts as signed in; a null sign-in value takes the token-service
        // path.
        if (authService.signedInLive.value == true) {
            otpApi.verifyOneTimePassword(
                OneTimePasswordBody(
                    event = phoneKey(),
                    data = apiData,
                    code = code
                )
            ).enqueueWithCallback(
                onSuccess = {
                    authService.getToken(true) { updated ->
                        if (updated) {
                            resendPhoneEvent.value = phone
                        }
                    }
                },
                onError = { error ->
                    handleVerificationResult(error)
                }
            )
        } else {
            // The token request's LiveData is added as a source of verificationResult; a null
            // emission means success, and any ErrorResponse is handled as a failure.
            verificationResult.addSource(verificationService.requestToken(apiData, code, "bookings")) { error ->
                if (error == null) {
                    resendPhoneEvent.value = phone
                } else {
                    handleVerificationResult(error)
                }
            }
        }
    }

    private fun handleVerificationResult(error: ErrorResponse) {
        // General and not-found errors become a resend event plus an optional error event; every
        // other response type goes to the error stream unchanged.
        when (error.responseType) {
            ResponseType.GENERAL_ERROR, ResponseType.NOT_FOUND -> {
                resendEvent.value = OtpEvent()
                // Failures without a throwable produce only the resend event; the check reads the
                // message two causes deep.
                error.throwable?.let { throwable ->
                    // The "need time out" verification error is not reported as an error event
                    if (throwable.cause?.cause?.message != "UserErrorVerificationIsNotAllowedNeedTimeOut") {
                        errorEvent.value = throwable
                    }
                }
            }
            else -> verificationResult.value = error
        }
    }

    /**
     * Event key sent with both the request and the verify bodies.
     */
    private fun phoneKey(): String = "phone"
}
