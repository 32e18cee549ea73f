package com.belnoro.core.model.api

/**
 * An area or neighbourhood of a city that search results can be filtered by.
 */
data class FilterLocationItem(
    val id: Long,
    val name: String
)
