/*
 * Filter list kinds, used for analytics names and result intents.
 */
package com.belnoro.feature.searchresult.filters.list

enum class FilterListType {
  LOCATION, CUISINE
}
