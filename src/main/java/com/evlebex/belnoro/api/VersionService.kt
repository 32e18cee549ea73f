/*
 * Sends the app's local version string as a query parameter and receives the server's Version
 * result in BaseResponse.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.version.Version
import retrofit2.http.GET
import retrofit2.http.Query

interface VersionService {

    @GET("v2/belnoro/version/check")
    suspend fun checkVersion(@Query("version") localVersion: String): BaseResponse<Version>

}
