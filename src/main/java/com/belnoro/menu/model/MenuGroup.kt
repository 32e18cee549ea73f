/*
 * Immutable menu data: a group with optional text and notes holds items, and each item has text,
 * an icon and an optional bubble with colors and two flags.
 */
package com.belnoro.menu.model

data class MenuGroup(
    val id: Int,
    val text: Int? = null,
    val notes: String? = null,
    val items: List<MenuItem2> = emptyList()
) {
    data class MenuItem2(
        val id: Int,
        val text: Int,
        val icon: Int,
        val bubble: Bubble? = null
    ) {
        data class Bubble(
            val text: String,
            val background: Int?,
            val textColor: Int?,
            val isActive: Boolean,
            val showPoint: Boolean
        )
    }
}
