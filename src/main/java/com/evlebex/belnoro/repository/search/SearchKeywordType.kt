package com.evlebex.belnoro.repository.search

/** The kind of a search keyword; stored by name (valueOf reads it back). */
enum class SearchKeywordType {
    TEXT,
    LOCATION
}
