/*
 * Retrofit endpoints for a one-time-password challenge: requestOneTimePassword posts the body to
 * challenges and verifyOneTimePassword posts the same body type to challenge_verifications, both
 * with no-store caching.
 */
package com.belnoro.core.service.otp

import com.belnoro.core.model.api.OneTimePasswordBody
import com.belnoro.core.model.api.OtpSendCode
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface OtpAPI {
    @POST("challenges")
    @Headers("Cache-Control: no-store")
    fun requestOneTimePassword(@Body otp: OneTimePasswordBody): Call<OtpSendCode>

    /**
     * The response type is Any, so this declaration promises nothing about the reply's shape
     * beyond success or failure.
     */
    @POST("challenge_verifications")
    @Headers("Cache-Control: no-store")
    fun verifyOneTimePassword(@Body otp: OneTimePasswordBody): Call<Any>
}
