/*
 * Turns data loads from the inherited error/loading view model into an emptiness flag that drives
 * the skeleton. Null data counts as empty, and the loading indicator stays off.
 */
package com.belnoro.coreui.errorskeleton

import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.errorloading.ErrorLoadingViewModel
import com.belnoro.coreui.errorloading.ErrorRepository

class ErrorSkeletonViewModel<T>(
    repository: ErrorRepository<T>,
    resService: ResourceProvider
) : ErrorLoadingViewModel<T>(repository, resService) {

    val isEmpty = SingleEventLiveData<Boolean>()

    init {
        loading.set(false)
    }

    /**
     * The flag is posted only when it flips. For example, null, null, then data posts true and
     * then false.
     */
    override fun changeLoading(data: T?) {
        errorVisible.set(false)
        val emptyValue = (data == null)
        if (isEmpty.value != emptyValue) {
            isEmpty.value = emptyValue
        }
    }

}
