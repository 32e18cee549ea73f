package com.evlebex.belnoro.repository.logic

import apierror.ApiException
import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Api flow collector with type changing from response result to data result
 */
class ApiFlowMapCollector (
    private val collector: FlowCollector<Result<Any?>>,
) : FlowCollector<Result<BaseResponse<Any?>>> {
    /**
     * mapCatching turns a thrown ApiException into a failure instead of propagating it. Incoming
     * failures pass through unchanged.
     */
    override suspend fun emit (value: Result<BaseResponse<Any?>>) {
        // transfer result changing
        // ```
        // Result<BaseResponse<Any?>>
        // ```
        // to
        // ```
        // Result<Any?>
        // ```
        // do emit
        collector.emit(value.mapCatching {
            // missing or non-zero code is an api error
            if (it.code != 0) throw ApiException(it.code, it.message)
            // A null data with code 0 is emitted as success(null).
            it.data
        })
    }
}
