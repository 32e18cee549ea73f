/*
 * Holds the unfiltered A-to-Z list and reports whether any items are loaded.
 */
package com.belnoro.feature.alphabet

import com.belnoro.model.api.RestaurantsAtoZ

class AlphabetListState {

    var items: List<RestaurantsAtoZ> = emptyList()

    val hasItems: Boolean
        get() = items.isNotEmpty()
}
