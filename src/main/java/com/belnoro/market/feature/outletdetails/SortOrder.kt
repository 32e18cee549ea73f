/*
 * Lists the ascending and descending sort directions, each with its lowercase string value.
 */
package com.belnoro.market.feature.outletdetails

enum class SortOrder(val value: String) {
    ASC("asc"),
    DESC("desc")
}
