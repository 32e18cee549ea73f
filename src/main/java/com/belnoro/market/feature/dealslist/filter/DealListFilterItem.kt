/*
 * Models the filter list rows as a closed set of section and merchant items, each with a stable id
 * and a type that picks its row layout.
 */
package com.belnoro.market.feature.dealslist.filter

sealed interface DealListFilterItem {
    enum class ItemType { SECTION, MERCHANT }

    val type: ItemType
    val id: Long

    data class Section(
        val name: String,
        val showSelectAll: Boolean = false,
        override val id: Long = name.hashCode().toLong(),
        override val type: ItemType = ItemType.SECTION
    ) : DealListFilterItem

    data class Merchant(
        override val id: Long,
        val name: String,
        val image: String,
        val checked: Boolean = false,
        override val type: ItemType = ItemType.MERCHANT
    ) : DealListFilterItem
}
