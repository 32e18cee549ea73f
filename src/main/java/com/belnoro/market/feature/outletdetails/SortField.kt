/*
 * Sort options, each holding the string value it carries.
 */
package com.belnoro.market.feature.outletdetails

enum class SortField(val value: String) {
    DISTANCE("distance")
}
