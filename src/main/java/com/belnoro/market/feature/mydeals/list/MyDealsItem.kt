/*
 * Shared contract for list rows: each gives a row type and an id.
 */
package com.belnoro.market.feature.mydeals.list

interface MyDealsItem {
    val type: ListItemType
    val id: Long
}
