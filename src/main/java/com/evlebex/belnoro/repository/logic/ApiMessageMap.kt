/*
 * Exposes a source of wrapped base responses as a flow of message results, converting nothing
 * until it is collected.
 */
package com.evlebex.belnoro.repository.logic

import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Api message type changing flow
 *
 * **mapped result type** ([String])
 * ```
 * Result<String>
 * ```
 */
class ApiMessageMap (
    private val source: Flow<Result<BaseResponse<Any?>>>,
) : Flow<Result<String>> {
    /**
     * Each source value passes, in order, through the converting collector into the caller's
     * collector.
     */
    override suspend fun collect (collector: FlowCollector<Result<String>>) =
        source.collect(
            ApiMessageMapCollector(
                collector = collector,
            )
        )
}
