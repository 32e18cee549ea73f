/*
 * Navigation actions that MenuBinder calls in response to MenuRoute events from the view model.
 */
package com.belnoro.menu.screen

import com.belnoro.core.common.language.LanguageItem

interface MenuRouter {

    fun navigate(id: Int)

    fun close()

    fun showLanguagePicker(items: List<LanguageItem>, onSelect: (LanguageItem) -> Unit)
}
