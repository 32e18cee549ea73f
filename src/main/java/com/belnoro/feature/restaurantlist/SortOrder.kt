/*
 * Sort direction, each constant carrying its lowercase string value.
 */
package com.belnoro.feature.restaurantlist

enum class SortOrder(val value: String) {
    ASC("asc"),
    DESC("desc");
}
