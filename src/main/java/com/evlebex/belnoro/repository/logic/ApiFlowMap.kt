package com.evlebex.belnoro.repository.logic

import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Api result map type changing flow
 *
 * **mapped result type** ([Any].?)
 * ```
 * Result<Any?>
 * ```
 */
class ApiFlowMap (
    private val source: Flow<Result<BaseResponse<Any?>>>,
) : Flow<Result<Any?>> {
    override suspend fun collect (
        collector: FlowCollector<Result<Any?>>
    ) {
        // Each collect wraps the given collector afresh, so the same source is collected once per
        // collector.
        source.collect(
            ApiFlowMapCollector(
                collector = collector,
            )
        )
    }
}
