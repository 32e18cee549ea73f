/*
 * A restaurant row with a highlighted name, an optional image and an optional location.
 */
package com.belnoro.feature.searchold.suggestion

import android.text.Spannable

data class SuggestionRestaurantItem(
    val id: Long,
    val name: Spannable?,
    val image: String?,
    val location: String?
) :
    SuggestionItem()
