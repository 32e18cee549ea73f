/*
 * Describes a source of data and errors, with an optional loading state and a retry call.
 */
package com.belnoro.coreui.errorloading

import androidx.lifecycle.LiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.error.ErrorResponse
import kotlinx.coroutines.CoroutineScope

interface ErrorRepository<T> {
    val loadingState: LiveData<Boolean>?
        get() = null
    val data: LiveData<T>
    val error: LiveData<ErrorResponse>
    /**
     * Only an empty List maps to true; any other T value maps to false.
     */
    fun isEmpty(): LiveData<Boolean> {
        return this.data.mapLiveData {
            (it is List<*>) && it.isEmpty()
        }
    }
    fun retry(scope: CoroutineScope? = null)
}
