/*
 * Keeps inbox paging data and one-off UI events in separate flows: the paging state replays its
 * latest value to each new collector, while events go through a shared flow.
 */
package com.evlebex.belnoro.member.inbox

import androidx.paging.PagingData
import com.evlebex.belnoro.common.base.BelnoroBaseViewModel
import com.evlebex.belnoro.repository.LocaleManager
import com.evlebex.belnoro.repository.inbox.InboxRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

// InboxViewModel 是收件匣類型的 ViewModel
// 數據來源: InboxRepository
class InboxViewModel(
    private val inboxRepository: InboxRepository,
    private val localeManager: LocaleManager
) : BelnoroBaseViewModel() {

    // 用於管理 UI 狀態 (收件匣分頁資料)
    private val _uiState = MutableStateFlow(PagingData.empty<Any>())
    /**
     * Starts with empty paging data, so the list shows nothing until a value is set.
     */
    val uiStateFlow = _uiState.asStateFlow()

    // 用於觸發 UI 事件
    private val _eventFlow = MutableSharedFlow<Any>()
    /**
     * The shared flow has no replay or buffer, so events emitted while nothing collects are
     * dropped, and late collectors miss earlier ones.
     */
    val eventFlow = _eventFlow.asSharedFlow()
}
