/*
 * Two result display modes whose string values toggleViewMode compares.
 */
package com.belnoro.feature.searchresult.support

enum class ViewMode(val value: String) {
    LIST("list"),
    MAP("map")
}
