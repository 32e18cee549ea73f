/*
 * Supplies the order-detail item list and a refresh run in a caller-given scope.
 */
package com.belnoro.feature.myorder

import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.CoroutineScope

interface MyOrderRepository : ErrorRepository<List<MyOrderItem>> {
  fun refresh(scope: CoroutineScope)
}
