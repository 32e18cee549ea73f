/*
 * Restaurant suggestion row; name is a Spannable, so it can carry styled text spans.
 */
package com.belnoro.feature.search.screen

import android.text.Spannable

data class SuggestionRestaurantItem(
    override val id: Long,
    val name: Spannable?,
    val image: String?,
    val location: String?
) : SuggestionItem()
