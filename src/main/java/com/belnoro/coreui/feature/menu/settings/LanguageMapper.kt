/*
 * Builds a LanguageItem from a Language, marked selected when its code equals the selected
 * language's code.
 */
package com.belnoro.coreui.feature.menu.settings

import com.belnoro.core.common.language.LanguageItem
import com.belnoro.core.model.api.Language

object LanguageMapper {
    fun toOption(model: Language, selected: Language): LanguageItem {
        return LanguageItem(model.code, model.nativeName, model.code == selected.code)
    }
}
