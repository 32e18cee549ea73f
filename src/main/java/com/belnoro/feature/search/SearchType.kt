/*
 * Picks which search fragment the router opens.
 */
package com.belnoro.feature.search

enum class SearchType {
    NEARBY, SUGGESTION
}
