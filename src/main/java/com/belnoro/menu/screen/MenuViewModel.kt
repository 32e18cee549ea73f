/*
 * Declares the menu screen's view model: a flow of screen states, a flow of navigation routes, a
 * refresh call and a menu click handler.
 */
package com.belnoro.menu.screen

import androidx.lifecycle.ViewModel

import com.belnoro.menu.model.MenuGroup

import kotlinx.coroutines.flow.Flow

/** ViewModel of the menu screen. */
abstract class MenuViewModel : ViewModel() {

    abstract val state: Flow<MenuScreenState>

    abstract val events: Flow<MenuRoute>

    abstract fun refresh()

    abstract fun clickMenu(item: MenuGroup.MenuItem2)
}
