package com.belnoro.core.common.language

import com.belnoro.core.model.api.Language

/**
 * Implementation of a language
 * [name] - Name of the language
 * [code] - Short-form that identifies the language
 * [isSelected] - Flag that indicates if the language is displayed as selected
 */
data class LanguageItem(val code: String,
                        val name: String,
                        val isSelected: Boolean) {
  /**
   * The name is passed as both the second and the third argument of Language.
   */
  fun toLanguage() = Language(code, name, name, isSelected)

}
