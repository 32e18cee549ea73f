/*
 * Declares one call that fetches a ZendeskToken from this API, sending expiredHours as the
 * expired_hours query parameter.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.repository.zendesk.ZendeskToken
import retrofit2.http.GET
import retrofit2.http.Query

interface ZendeskService {

    @GET("v2/belnoro/zendesk/token")
    suspend fun getZendeskToken(@Query("expired_hours") expiredHours: Int): BaseResponse<ZendeskToken>

}
