/*
 * Exposes a recently viewed list to the UI as state, backed by a private mutable flow that starts
 * as an empty list.
 */
package com.evlebex.belnoro.member.history

import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.history.RecentViewedRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

// RecentViewedViewModel 是瀏覽紀錄的 ViewModel
// 數據來源: RecentViewedRepository
class RecentViewedViewModel(
    private val recentViewedRepository: RecentViewedRepository
) : BelnoroBaseViewModel() {


    // 最近瀏覽列表的狀態流 (用於 UI 顯示)
    private val _recentViewedItems = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Read-only view, so only this class can change the list.
     */
    val recentViewedItemsFlow = _recentViewedItems.asStateFlow()

}
