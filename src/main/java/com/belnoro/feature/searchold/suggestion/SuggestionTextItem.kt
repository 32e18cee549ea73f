/*
 * A location or cuisine row with a highlighted name and a restaurant count.
 */
package com.belnoro.feature.searchold.suggestion

import android.text.Spannable

data class SuggestionTextItem(
    val id: Long,
    val name: Spannable?,
    val count: Int,
    val type: SuggestionType
) :
    SuggestionItem()
