/*
 * Route events that MenuBinder maps onto router calls: open an item by id, pick a language, or
 * close.
 */
package com.belnoro.menu.screen

import com.belnoro.core.common.language.LanguageItem

sealed class MenuRoute {

    data class Menu(val id: Int) : MenuRoute()

    data class MenuPickLanguage(
        val items: List<LanguageItem>,
        val onSelect: (LanguageItem) -> Unit
    ) : MenuRoute()

    object Close : MenuRoute()
}
