package com.belnoro.feature.search

/**
 * Each value maps to one content fragment in FragmentSearchRouter.
 */
internal enum class SearchType {
    NEARBY, SUGGESTION
}
