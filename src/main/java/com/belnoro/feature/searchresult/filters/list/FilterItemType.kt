/*
 * Kinds of filter rows; the adapter uses each ordinal as a view type.
 */
package com.belnoro.feature.searchresult.filters.list

enum class FilterItemType {
  AREA, NEIGHBORHOOD, CUISINE, SECTION, ATMOSPHERE
}
