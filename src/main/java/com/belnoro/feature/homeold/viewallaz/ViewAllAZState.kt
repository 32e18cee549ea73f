/*
 * Holds section labels, section positions and list items, each empty by default.
 */
package com.belnoro.feature.homeold.viewallaz

data class ViewAllAZState(
        val searchSections: List<String> = emptyList(),
        val searchSectionPositions: List<Int> = emptyList(),
        val items: List<ViewAllAzItem> = emptyList()
)
