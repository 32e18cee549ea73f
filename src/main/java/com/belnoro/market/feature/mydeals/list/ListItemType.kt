/*
 * Sorts rows of the deals list into upcoming, history, section or unknown kinds.
 */
package com.belnoro.market.feature.mydeals.list

enum class ListItemType { UPCOMING, HISTORY, SECTION, UNKNOWN }
