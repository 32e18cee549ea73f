/*
 * Declares calls to page through inbox messages from a start position and to mark every message as
 * read at once.
 */
package com.evlebex.belnoro.api

import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.data.ListData
import com.evlebex.belnoro.repository.inbox.InboxNotification
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InboxService {

    @GET("v2/belnoro/message")
    suspend fun getInboxMessages(
        @Query("start") start: Int
    ): BaseResponse<ListData<InboxNotification>>

    /**
     * The data payload is left untyped, so callers get nothing typed beyond the wrapper itself.
     */
    @POST("v2/belnoro/message/mark-all-as-read")
    suspend fun markAllMessagesAsRead(): BaseResponse<*>

}
