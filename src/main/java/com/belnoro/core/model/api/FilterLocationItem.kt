package com.belnoro.core.model.api

/**
 * An area or a neighbourhood of a city that results can be filtered by.
 */
data class FilterLocationItem(
    val id: Long,
    val name: String
)
