/*
 * Retrofit endpoint that POSTs a TokenRequest to tokens, sending no-store to disable caching, and
 * returns an unstarted Call.
 */
package com.belnoro.core.service.authentication

import com.belnoro.core.model.api.TokenDTO
import com.belnoro.core.model.request.TokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @Headers("Cache-Control: no-store")
    @POST("tokens")
    fun getTokens(@Body tokenRequest: TokenRequest): Call<TokenDTO>
}
