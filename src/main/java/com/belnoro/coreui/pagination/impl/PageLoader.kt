/*
 * Wraps a flow so that each item becomes Success. After a failure it collects the flow again from
 * the start, up to retryCount attempts, then emits Failure with the last error.
 */
package com.belnoro.coreui.pagination.impl

import com.belnoro.core.model.RichResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class PageLoader<T>(
	private val flow: Flow<T>,
	private val retryCount: Int = 3,
	private val retryDelay: Long = 500L
) {

	fun retryingFlow(): Flow<RichResult<T>> {
		return flow<RichResult<T>> {
			var error: Throwable? = null

			for (i in 0 until retryCount) {
				try {
					// Items emitted before a failure are emitted again by the next attempt.
					flow.collect {
						emit(RichResult.Success(it))
					}
					return@flow
				} catch (t: Throwable) {
					error = t
					delay(retryDelay)
				}
			}

			error?.let {
				emit(RichResult.Failure(it))
			}
		}
	}
}
