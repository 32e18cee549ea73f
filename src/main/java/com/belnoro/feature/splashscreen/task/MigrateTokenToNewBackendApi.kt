/*
 * Retrofit GET endpoint that fetches a TokenDTO for a given PHP session id.
 */
package com.belnoro.feature.splashscreen.task

import com.belnoro.core.model.api.TokenDTO
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MigrateTokenToNewBackendApi {

    /**
     * Returns an unexecuted Call, which the caller must execute or enqueue.
     */
    @GET("home/api/index/un/api/pa/YOUR_PASSWORD/key/YOUR_API_KEY/type/firebasetoken")
    fun getToken(@Query("PHPSESSID") phpsessid: String): Call<TokenDTO>

}
