/*
 * Turns each wrapped base response into a wrapped message string and forwards it downstream.
 */
package com.evlebex.belnoro.repository.logic

import com.evlebex.belnoro.data.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Message flow collector
 */
class ApiMessageMapCollector (
    private val collector: FlowCollector<Result<String>>,
) : FlowCollector<Result<BaseResponse<Any?>>> {
    /**
     * Failures pass through unchanged, and a success with a null message becomes an empty string.
     */
    override suspend fun emit (value: Result<BaseResponse<Any?>>) {
        // transfer result changing
        // ```
        // Result<BaseResponse<Any?>>
        // ```
        // to
        // ```
        // Result<String>
        // ```
        // do emit
        collector.emit(value.map { it.message ?: "" })
    }
}
