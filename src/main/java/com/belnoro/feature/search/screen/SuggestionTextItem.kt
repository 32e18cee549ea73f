/*
 * Text suggestion row with a count and a SuggestionType category.
 */
package com.belnoro.feature.search.screen

import android.text.Spannable

data class SuggestionTextItem(
    override val id: Long,
    val name: Spannable?,
    val count: Int,
    val type: SuggestionType
) : SuggestionItem()
