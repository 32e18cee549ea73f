/*
 * One indexed asynchronous load: current RichResult, a result flow, collecting a source flow in a
 * context, retry and cancel.
 */
package com.belnoro.coreui.pagination

import com.belnoro.core.model.RichResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

interface AsyncLoader<T> {
    val index: Int
    val value: RichResult<T>
    val flow: Flow<RichResult<T>>
    fun retry()
    fun cancel()
    fun collectIn(context: CoroutineContext, source: Flow<RichResult<T>>)
}
