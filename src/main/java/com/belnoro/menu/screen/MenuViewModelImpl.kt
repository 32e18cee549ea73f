/*
 * Builds the menu screen state by combining the user status from MenuRepository with its category
 * list. The user status becomes a profile header or a login header. Clicks become MenuRoute events
 * on one shared EventFlow. The language item first reads the available languages from
 * SettingsRepository, then emits a picker route whose callback saves the chosen language and emits
 * Close.
 */
package com.belnoro.menu.screen

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.belnoro.core.common.events.EventFlow
import com.belnoro.coreui.feature.menu.settings.SettingsRepository
import com.belnoro.livechat.LiveChatService
import com.belnoro.menu.MenuIds
import com.belnoro.menu.data.MenuRepository
import com.belnoro.menu.model.MenuGroup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class MenuViewModelImpl(
    private val repository: MenuRepository,
    val settingsRepository: SettingsRepository,
    private val chat: LiveChatService,
) : MenuViewModel() {

    private val eventFlow: EventFlow<MenuRoute> = EventFlow()

    override val events: Flow<MenuRoute>
        get() = eventFlow

    /**
     * combine emits nothing until both sources have emitted once, then emits again whenever either
     * one changes. distinctUntilChanged stops an equal user status from rebuilding the header.
     */
    override val state: Flow<MenuScreenState> = combine(
        repository.observeMenuStatus().distinctUntilChanged().map { user ->
            if (user != null) {
                MenuScreenState.ScreenHeader.Profile(user) {
                    eventFlow.emit(MenuRoute.Menu(MenuIds.PROFILE))
                }
            } else {
                MenuScreenState.ScreenHeader.Login {
                    eventFlow.emit(MenuRoute.Menu(MenuIds.LOGIN))
                }
            }
        },
        repository.observeCategories(),
    ) { header, menu ->
        MenuScreenState(header, menu)
    }

    /**
     * Nothing to refresh, because the state comes only from the repository flows.
     */
    override fun refresh() = Unit

    override fun clickMenu(item: MenuGroup.MenuItem2) {
        // The language item opens a picker with the currently available languages.
        if (item.id == MenuIds.LANGUAGE) {
            viewModelScope.launch {
                // Only the first languages value is read. If it is null, the launch ends and no
                // picker is shown.
                val languages = settingsRepository.observeLanguages().asFlow().firstOrNull() ?: return@launch
                eventFlow.emit(
                    MenuRoute.MenuPickLanguage(languages) {
                        settingsRepository.selectLanguage(it)
                        eventFlow.emit(MenuRoute.Close)
                    },
                )
            }
            // Returning here keeps the language item from also emitting a plain Menu route.
            return
        }
        eventFlow.emit(MenuRoute.Menu(item.id))
    }
}
