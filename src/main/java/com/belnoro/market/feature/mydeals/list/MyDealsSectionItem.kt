/*
 * Holds a section row of the deals list; its type defaults to SECTION.
 */
package com.belnoro.market.feature.mydeals.list

data class MyDealsSectionItem(val name: String, val icon: Int, override val id: Long, override val type: ListItemType = ListItemType.SECTION) : MyDealsItem
