/*
 * Which content the old search screen shows: nearby or suggestions.
 */
package com.belnoro.feature.searchold

enum class SearchType {
    NEARBY,
    SUGGESTION
}
