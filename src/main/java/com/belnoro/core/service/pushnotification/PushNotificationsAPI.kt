/*
 * Retrofit endpoints that register and remove a push token on push_tokens, both with a
 * PushTokenRequest body.
 */
package com.belnoro.core.service.pushnotification

import com.belnoro.core.model.request.PushTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST

interface PushNotificationsAPI {
    @Headers(value = ["Cache-Control: no-store"])
    @POST("push_tokens")
    fun sendPushToken(@Body request: PushTokenRequest): Call<String>

    @Headers(value = ["Cache-Control: no-store"])
    @HTTP(method = "DELETE", path = "push_tokens", hasBody = true)
    fun deletePushToken(@Body request: PushTokenRequest): Call<String>
}
