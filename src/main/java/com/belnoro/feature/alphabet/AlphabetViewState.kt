/*
 * Holds the list items plus parallel lists of header section names and positions.
 */
package com.belnoro.feature.alphabet

data class AlphabetViewState(
    val searchSections: List<String> = emptyList(),
    val searchSectionPositions: List<Int> = emptyList(),
    val items: List<AlphabetItem> = emptyList()
)
