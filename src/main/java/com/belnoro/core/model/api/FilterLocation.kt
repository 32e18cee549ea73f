/*
 * Groups location filter items into separate lists of areas and neighborhoods.
 */
package com.belnoro.core.model.api

data class FilterLocation(
    val areas: List<FilterLocationItem>,
    val neighborhoods: List<FilterLocationItem>
)
