package com.belnoro.feature.searchresult

import com.belnoro.feature.searchresult.filters.FilterState

// True when any filter differs from its default value
fun FilterState?.hasActiveFilters(): Boolean {
    // Defaults are discount 10 and price 0–4. A null state has no active filters.
    return this?.cuisines?.isNotEmpty() == true || this?.locations?.isNotEmpty() == true || (this?.discount ?: 10) > 10 || (this?.priceMin ?: 0) > 0 || (this?.priceMax ?: 4) < 4 || this?.isHalalFriendly == true
}
