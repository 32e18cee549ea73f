package com.evlebex.belnoro.repository.zendesk

import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.Flow

interface ZendeskRepository {
    /**
     * Single flow carrying the token response wrapped in a Result.
     */
    fun getZendeskLoginToken(): Flow<Result<BaseResponse<ZendeskToken>>>
}
