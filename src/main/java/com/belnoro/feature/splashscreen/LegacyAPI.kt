/*
 * Retrofit interface that requests a Firebase token as a TokenDTO, sending the session id as the
 * PHPSESSID query parameter.
 */
package com.belnoro.feature.splashscreen

import com.belnoro.core.model.api.TokenDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LegacyAPI {

    @GET("home/api/index/un/api/pa/PASSWORD_PLACEHOLDER/key/API_KEY_PLACEHOLDER/type/firebasetoken")
    fun getToken(@Query("PHPSESSID") sessionId: String): Call<TokenDTO>

}
