package com.evlebex.belnoro.repository.zendesk

import com.evlebex.belnoro.api.ZendeskService
import com.evlebex.belnoro.data.BaseResponse
import com.evlebex.belnoro.repository.logic.apiFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Token requests run on the IO dispatcher through flowOn below.
 */
class ZendeskRepositoryImpl(private val service: ZendeskService) : ZendeskRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override fun getZendeskLoginToken(): Flow<Result<BaseResponse<ZendeskToken>>> {
        // The response arrives wrapped in a Result, per the declared flow type.
        return apiFlow {
            service.getZendeskToken(24)
        }.flowOn(dispatcher)
    }
}
