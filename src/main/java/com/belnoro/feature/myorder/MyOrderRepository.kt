package com.belnoro.feature.myorder

import com.belnoro.coreui.platform.data.repository.DataRepository
import kotlinx.coroutines.CoroutineScope

interface MyOrderRepository : DataRepository<List<MyOrderItem>> {
  /**
   * Callers pass viewModelScope, tying loading to the view model's lifetime.
   */
  fun refresh(scope: CoroutineScope)
}
